/*
 * Opens the target of a NewPeopleHomeBean.MymsgBean entry by reading click and ctype from it and
 * switching on ctype. A BASE_URL-prefixed copy of click serves cases 1, 2, 3 and 27, while cases
 * 4, 5, 20, 21 and 26 read the raw data.getClick() again. Case 5 matches four fixed names and
 * otherwise loads a class by reflection. Cases 20 and 21 parse the value as a long after an empty
 * check. Unlisted ctype values do nothing.
 */
package com.lorsario.android.fragment.first.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.newfirst.data.NewPeopleHomeBean;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.lucky28.activity.Lucky28Activity;
import com.lorsario.android.punchclock.activity.NewHomePuncheclockActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.NewCPLWorkH5Activity;

public class MarqueeClickUtils {

    /**
     * data and data.getClick() must be non-null, since click.contains runs before any case is
     * chosen.
     */
    public static void click(Activity mContext, NewPeopleHomeBean.MymsgBean data) {
        //类型 1 普通h5，2 NO参数h5页面 3 banner 的h5页面 4 外部网页 5 原生页面
        // 20 常规任务原生 21 常规任务H5 26 养成游戏 27 普通h5
        String click = data.getClick();
        int ctype = data.getCtype();
        int cid = data.getNoticecnt();
        // The prefixed value is stored only in the local variable, so cases that call
        // data.getClick() again get it unprefixed; for example, case 4 opens the raw string.
        if (!click.contains("http")) {
            click = ProjectConfig.BASE_URL + click;
        }
        switch (ctype) {
            case 1:
                ComH5Activity.launch(mContext, click, 1000);
                break;
            case 2:
                NoParamsH5Activity.launch(mContext, click, 1000);
                break;
            case 3:
                BannerH5Activity.launch(mContext, click, 1000);
                break;
            case 4:
                AppUtils.openWeb(mContext, data.getClick());
                break;
            case 5:

                /**
                 act_clockIn 签到页
                 act_lucky28 幸运28
                 act_vip 会员
                 act_invite 邀请页
                 其他值按 com.lorsario.android 下的类名打开
                 */
                String clickinto1 = data.getClick();
                // Matching is exact and case-sensitive, so "ACT_VIP" falls through to the
                // reflection branch.
                if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_clockIn")) {
                    NewHomePuncheclockActivity.launch(mContext);
                } else if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_lucky28")) {
                    Lucky28Activity.launch(mContext);
                } else if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_vip")) {
                    VipCenterActivity.launch(mContext);
                } else if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_invite")) {
                    InviteFriendActivity.launch(mContext);
                } else {
                    // Any other value is taken as a class name under com.lorsario.android, e.g. "a.B"
                    // opens com.lorsario.android.a.B. A missing class or a failed start is caught and
                    // only printed, so the tap does nothing.
                    String url = "com.lorsario.android." + clickinto1;
                    Class<?> aClass = null;
                    try {
                        // Class.forName(String) also runs the class's static initializers the
                        // first time the class loads.
                        aClass = Class.forName(url);
                        Intent intent = new Intent(mContext, aClass);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case 20:
                // An empty or null value returns before parsing, but a non-numeric one still
                // reaches Long.valueOf and throws NumberFormatException.
                if (TextUtils.isEmpty(data.getClick())) {
                    return;
                }
                NewCPLWorkActivity.launch(mContext,Long.valueOf(data.getClick()));
                break;
            case 21:
                if (TextUtils.isEmpty(data.getClick())) {
                    return;
                }
                NewCPLWorkH5Activity.launch(mContext,Long.valueOf(data.getClick()));
                break;
            case 26:
                // Passes the raw value rather than the prefixed click, unlike case 27.
                NurturingGamesActivity.launch(mContext, data.getClick(), 1000);
                break;
            case 27:
                ComH5Activity.launch(mContext, click, 1000);
                break;
        }
    }
}
