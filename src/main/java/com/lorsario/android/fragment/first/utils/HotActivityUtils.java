/*
 * Routes a tap to a screen chosen by ctype, using click as a URL, an id or a route string
 * depending on the case. Relative URLs in cases 1 and 2 get ProjectConfig.BASE_URL prefixed. Cases
 * 9, 10 and 11 parse click as a long, and cases 5 and 16 do nothing. Any ctype without its own
 * case is passed to AppUtils.goNextPager rather than ignored.
 */
package com.lorsario.android.fragment.first.utils;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.rebate.activity.NewTaoBaoRabateActivity;
import com.lorsario.android.rebate.activity.PinduoduoActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.web.GameWebActivity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.web.PlayH5Activity;
import com.lorsario.android.work.activity.NewCPAActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.NewEnjoyWrokDetailActivity;

public class HotActivityUtils {

    public static void click(Activity mActivity, String click, int ctype) {

        switch (ctype) {
            case 1:
                //NO参数h5页面
                if(!click.contains("http")){
                    click = ProjectConfig.BASE_URL +click;
                }
                NoParamsH5Activity.launch(mActivity,click,1000);
                break;
            case 2:
                //banner 的h5页面
                if(!click.contains("http")){
                    click = ProjectConfig.BASE_URL +click;
                }
                BannerH5Activity.launch(mActivity,click,1000);
                break;
            case 3:
                //外部网页
                AppUtils.openWeb(mActivity, click);
                break;
            case 5:
                //纯文字

                break;
            case 7:
                //28游戏
                PlayH5Activity.launch(mActivity, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
                break;
            case 8:
                //淘宝返利
                NewTaoBaoRabateActivity.launch(mActivity);
                break;
            case 9:
                //常规任务 adid
                NewCPLWorkActivity.launch(mActivity, Long.valueOf(click));
                break;
            case 10:
                //任务详情 adid
                Intent intent_catch = new Intent(mActivity, NewEnjoyWrokDetailActivity.class);
                // Parses the id and turns it back into text, so "0042" is sent as "42", and a
                // non-numeric click throws before the screen starts.
                intent_catch.putExtra("adid",  Long.valueOf(Long.valueOf(click))+"");
                mActivity.startActivity(intent_catch);
                break;
            case 11:
                //cpa_adid
                NewCPAActivity.launch(mActivity, Long.valueOf(click));
                break;
            case 12:
                //养成游戏
                NurturingGamesActivity.launch(mActivity, click, 1000);
                break;
            case 13:
                //普通h5
                ComH5Activity.launch(mActivity, click, 1000);
                break;
            case 14:
                //游戏h5
                GameWebActivity.launch(mActivity, click);
                break;
            case 15:
                //拼多多
                PinduoduoActivity.launch(mActivity);
                break;
            case 16:
                //纯文字

                break;
            default:
                // Reached by 4, 6, and any code below 1 or above 16.
                AppUtils.goNextPager(mActivity, click);
                break;
        }
    }
}
