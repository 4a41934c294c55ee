/*
 * Maps an integer function code to one screen launch, often paired with an AppUtils.buryingPoit
 * call carrying a fixed number per case. The click string is used only by cases 3, 14, 17, 20, 23
 * and 24, which need a target. chatstatus is read only by cases 3, 6 and 7; when it is 0 they send
 * the user to BindWechatActivtiy instead of the requested screen. Codes with no case, such as 10
 * or 16, fall out of the switch and nothing happens.
 */
package com.lorsario.android.fragment.first.utils;

import android.app.Activity;

import com.lorsario.android.actcenter.ActivityCenterActivity;
import com.lorsario.android.activity.mine.ManagerFunctionActivity;
import com.lorsario.android.activity.shop.HomeShopActivity;
import com.lorsario.android.change.activity.ExchangeFirstPageActivity;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.EggGamesActivity;
import com.lorsario.android.game.GameActivity;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.login.activity.BindWechatActivtiy;
import com.lorsario.android.lucky28.activity.Lucky28Activity;
import com.lorsario.android.punchclock.activity.NewHomePuncheclockActivity;
import com.lorsario.android.rebate.activity.NewTaoBaoRabateActivity;
import com.lorsario.android.rebate.activity.PinduoduoActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.work.activity.ChessListActivity;

public class FunctionClickUtils {

    /**
     * Returns nothing and reports no outcome, so callers cannot tell whether a screen opened; each
     * case starts at most one screen.
     */
    public static void click(Activity mActivity, int ftype, String click, int chatstatus) {

        switch (ftype) {
            case 0:
                ManagerFunctionActivity.launch(mActivity, 1000);
                break;
            case 1:
                InviteFriendActivity.launch(mActivity);
                AppUtils.buryingPoit(mActivity, 185);
                break;
            case 2:
                ActivityCenterActivity.launch(mActivity, 1000);
                AppUtils.buryingPoit(mActivity, 186);
                break;
            case 3:
                // With chatstatus 0 the tap goes to binding and no buryingPoit call is made; any
                // other value, including negatives, proceeds to the game screen.
                if (chatstatus == 0) {
                    BindWechatActivtiy.launch(mActivity);
                } else {
                    AppUtils.buryingPoit(mActivity, 187);
                    NurturingGamesActivity.launch(mActivity, click, 1000);
                }
                break;
            case 4:
                // Only records the buryingPoit event; no screen opens for this code.
                AppUtils.buryingPoit(mActivity, 193);
                break;
            case 5:
                AppUtils.buryingPoit(mActivity, 194);
                VipCenterActivity.launch(mActivity);
                break;
            case 6:

                if (chatstatus == 0) {
                    BindWechatActivtiy.launch(mActivity);
                } else {
                    AppUtils.buryingPoit(mActivity, 192);
                    Lucky28Activity.launch(mActivity);
                }
                break;
            case 7:
                if (chatstatus == 0) {
                    BindWechatActivtiy.launch(mActivity);
                } else {
                    AppUtils.buryingPoit(mActivity, 191);
                    NewHomePuncheclockActivity.launch(mActivity);
                }
                break;
            case 8:
                NewTaoBaoRabateActivity.launch(mActivity);
                AppUtils.buryingPoit(mActivity, 189);
                break;
            case 9:
                ExchangeFirstPageActivity.launch(mActivity);
                break;
            case 11:
                // Cases 11, 12, 13, 18 and 19 open the same list screen and differ only in the int
                // passed (2, 3, 1, 4, 0); case 19 records no event.
                ChessListActivity.launch(mActivity, 2);
                AppUtils.buryingPoit(mActivity, 182);
                break;
            case 12:
                ChessListActivity.launch(mActivity, 3);
                AppUtils.buryingPoit(mActivity, 183);
                break;
            case 13:
                ChessListActivity.launch(mActivity, 1);
                AppUtils.buryingPoit(mActivity, 184);
                break;
            case 14:
                AppUtils.buryingPoit(mActivity, 678);
                BannerH5Activity.launch(mActivity, click, 1000);
                break;
            case 15:
                GameActivity.launch(mActivity);
                break;
            case 17:
                ComH5Activity.launch(mActivity, click, 1000);
                break;
            case 18:
                ChessListActivity.launch(mActivity, 4);
                AppUtils.buryingPoit(mActivity, 181);
                break;
            case 19:
                ChessListActivity.launch(mActivity, 0);
                break;
            case 20:
                // The test is contains, not a prefix match. "/page" becomes ProjectConfig.BASE_URL
                // + "/page", but a relative path holding "http" anywhere, such as "/go?to=http",
                // is passed on unchanged. A null click throws NullPointerException here.
                if(!click.contains("http")){
                    click = ProjectConfig.BASE_URL+click;
                }
                // Uses the two-argument launch, unlike case 14, which also passes 1000.
                BannerH5Activity.launch(mActivity, click);
                AppUtils.buryingPoit(mActivity, 190);
                break;
            case 21:
                HomeShopActivity.launch(mActivity, 1000);
                AppUtils.buryingPoit(mActivity, 1);
                break;
            //拼多多
            case 22:
                PinduoduoActivity.launch(mActivity);
                break;
            //砸蛋游戏
            case 23:
                EggGamesActivity.launch(mActivity, click, 1000);
                AppUtils.buryingPoit(mActivity, 679);
                break;
            //三级联动 参数都在click中
            case 24:
                // click is handed to AppUtils.goNextPager whole; this method does not parse it.
                AppUtils.goNextPager(mActivity, click);
                break;
        }
    }
}
