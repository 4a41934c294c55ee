/*
 * Maps a guide function id to a destination screen. fids 1, 2 and 6 open click as an H5 page, and
 * 3 to 5 open fixed screens. fid 7 opens the punch clock, or BindWechatActivtiy when chatstatus is
 * 0. Any other fid passes click to AppUtils.goNextPager.
 */
package com.lorsario.android.fragment.newfirst.uitls;

import android.app.Activity;

import com.lorsario.android.actcenter.ActivityCenterActivity;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.login.activity.BindWechatActivtiy;
import com.lorsario.android.punchclock.activity.NewHomePuncheclockActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.work.activity.ChessListActivity;

/**
 * 第二个功能 新手引导
 */
public class NewPeopleFunctionUtils {

    /**
     * 去往功能
     *
     * @param activity
     * @param fid
     */
    public static void click(Activity activity, int fid, String click, int chatstatus) {
        switch (fid) {
            case 1:
            case 2:
            case 6:
                // A click without "http" is joined to BASE_URL. click must not be null here.
                BannerH5Activity.launch(activity, click.contains("http") ? click : (ProjectConfig.BASE_URL + click));
                return;
            case 3:

                ChessListActivity.launch(activity, 4);
                return;
            case 4://我的邀请
                InviteFriendActivity.launch(activity);
                return;
            case 5://优惠活动

                ActivityCenterActivity.launch(activity, 1000);
                return;
            case 7://打卡
                // chatstatus 0 sends the user to binding instead, and code 191 is not recorded.
                if (chatstatus == 0) {
                    BindWechatActivtiy.launch(activity);
                    return;
                }
                AppUtils.buryingPoit(activity, 191);
                NewHomePuncheclockActivity.launch(activity);
                return;
            default:
                AppUtils.goNextPager(activity, click);
                return;
        }
    }
}
