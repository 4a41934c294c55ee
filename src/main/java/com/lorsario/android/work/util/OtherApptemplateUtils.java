/*
 * Maps a numeric ad template code to the screen that opens it, in two variants. They differ in
 * which codes they handle and in the extra argument passed to NewCPAActivity. Codes without a
 * case, including 0 from the list, open nothing.
 */
package com.lorsario.android.work.util;

import android.app.Activity;

import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.work.activity.NewCPAActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.NewCPLWorkH5Activity;

public class OtherApptemplateUtils {

    /**
     *    0   H5
     1   内置广告
     9   H5广告
     10  第三方广告-免费aPP-倒计时
     11  第三方广告-受限APP-倒计时
     12  第三方广告-受限APP-不用等待
     13  第三方广告-免费APP-不用等待
     14  第三方广告-cpi60-倒计时
     15  第三方广告-无卸载
     16  第三方广告-无卸载-受限
     17  第三方广告-无卸载-免费
     18  CPL广告单丝入口
     99  公用h5
     * @param activity
     * @param apptemplate
     * @param adid
     * @param adname
     * @param clicklink
     */
    public static void enterPager(Activity activity,int apptemplate ,long adid,String adname,String clicklink){
        // Codes 10 to 17 all open NewCPAActivity with only the ad id. 9 and 99 open pages from
        // clicklink, 18 opens the CPL H5 screen, and code 1 does nothing here.
        switch (apptemplate){
            case 9:
                // clicklink is passed unchanged, with no base URL added.
                BannerH5Activity.launch(activity,clicklink);
                break;
            case 10:
                NewCPAActivity.launch(activity, adid);//倒计时启动界面
                break;
            case 11:
                NewCPAActivity.launch(activity, adid);
                break;
            case 12:
                NewCPAActivity.launch(activity, adid);
                break;
            case 13:
                NewCPAActivity.launch(activity, adid);
                break;
            case 14:
                NewCPAActivity.launch(activity, adid);
                break;
            case 15:
                NewCPAActivity.launch(activity, adid);
                break;
            case 16:
                NewCPAActivity.launch(activity, adid);
                break;
            case 17:
                NewCPAActivity.launch(activity, adid);
                break;
            case 18:
                // Only the ad id is passed; clicklink is not used by this branch.
                NewCPLWorkH5Activity.launch(activity, adid);
                break;
            case 99://公用h5
                ComH5Activity.launch(activity,clicklink);
                break;

        }
    }

    /**
     *    0   H5
     1   内置广告
     9   H5广告
     10  第三方广告-免费aPP-倒计时
     11  第三方广告-受限APP-倒计时
     12  第三方广告-受限APP-不用等待
     13  第三方广告-免费APP-不用等待
     14  第三方广告-cpi60-倒计时
     15  第三方广告-无卸载
     16  第三方广告-无卸载-受限
     17  第三方广告-无卸载-免费
     18  CPL广告单丝入口
     99  公用h5
     * @param activity
     * @param apptemplate
     * @param adid
     * @param clicklink
     */
    public static void enterChangePager(Activity activity,int apptemplate,long adid,String clicklink){
        // Unlike enterPager, code 1 opens NewCPLWorkActivity and codes 10 to 14 pass an extra
        // argument 1 to NewCPAActivity. 15 and 16 use the call without it, and 9, 17 and 18 open
        // nothing.
        switch (apptemplate){
            case 1:
                NewCPLWorkActivity.launch(activity, adid);
                break;
            case 10:
                NewCPAActivity.launch(activity, adid,1);//倒计时启动界面
                break;
            case 11:
                NewCPAActivity.launch(activity, adid,1);
                break;
            case 12:
                NewCPAActivity.launch(activity, adid,1);
                break;
            case 13:
                NewCPAActivity.launch(activity, adid,1);
                break;
            case 14:
                NewCPAActivity.launch(activity, adid,1);
                break;
            case 15:
                NewCPAActivity.launch(activity, adid);
                break;
            case 16:
                NewCPAActivity.launch(activity, adid);
                break;
            case 99://公用h5
                ComH5Activity.launch(activity,clicklink);
                break;
        }

    }
}
