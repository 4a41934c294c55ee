/*
 * Reacts to package-installed broadcasts by matching the new package against a CPAWorkData object
 * saved under "cpaappinfo" through SPUtil. On a match it reads that entry's ad id, dlevel, package
 * name, play time and cpastatus. It clears the saved object and, two seconds later, starts
 * MonitorService with those values when cpastatus is 0.
 */
package com.lorsario.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.lorsario.android.db.CPAWorkData;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;

public class AddAndRemoveReceiver extends BroadcastReceiver {

    private String pagename;
    @Override
    public void onReceive(final Context context, Intent intent) {
        // Only PACKAGE_ADDED is handled; any other action leaves the method without doing
        // anything.
        if(intent.getAction().equals("android.intent.action.PACKAGE_ADDED")){
            String dataString = intent.getDataString();
            LogUtils.i("安装了:" +dataString + "包名的程序");
            if(TextUtils.isEmpty(dataString)) {
                return;
            }
            String packagename = dataString;
            // A package broadcast's data string has the form "package:com.example.app", which
            // splits into ["package", "com.example.app"] and yields "com.example.app"; without a
            // colon the whole string is used as the name.
            String split[] =  dataString.split(":");
            if(split != null && split.length > 1) {
                packagename = split[1];
            }
            final  CPAWorkData cpaWorkData = (CPAWorkData) SPUtil.getObjectFromShare("cpaappinfo");
            LogUtils.i(cpaWorkData+ "...workData");
            if(cpaWorkData != null) {
                // The toast appears whenever a saved object exists, even if the installed package
                // is not in its map.
                ToastUtils.toastShortShow(context, "安装成功，按要求打开试玩即可获得奖励");
                HashMap<String,CPAWorkData.AppInfo> map =  cpaWorkData.getAppInfoMap();
                if(map != null) {
                    CPAWorkData.AppInfo appInfo =  map.get(packagename);
                    if(appInfo != null) {
                        final long adid = appInfo.getAdid();
                        final int dlevel = appInfo.getDlevel();
                        // Stored in a field because userOperation reads it when it builds the
                        // service intent.
                        pagename = appInfo.getPagename();
                        final int playtime = appInfo.getPalytime();
                        final int cpastatus = appInfo.getCpastatus();
                        LogUtils.i(adid + "..." + dlevel + "..." + pagename);
                        // A Handler built with no looper uses the current thread's looper;
                        // onReceive runs on the main thread, so the delayed runnable runs there
                        // too.
                        Handler handler =  new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                userOperation(context, adid, dlevel, playtime, cpastatus);
                            }
                        },2000);
                        // Runs at once, before the delayed runnable; the runnable needs only its
                        // captured values. The saved object is cleared only when a matching entry
                        // was found.
                        SPUtil.saveObjectToShare("cpaappinfo", null);
                    }
                }
            }

        }
    }

    /**
     * Only cpastatus 0 starts monitoring; any other status does nothing.
     */
    private void userOperation(final Context context, final long adid, final int dlevel, final int playtime, final int cpastatus) {
        if(cpastatus == 0) {
            Intent intent = new Intent(context, MonitorService.class);
            // Put as a long so that MonitorService's getLongExtra finds it.
            intent.putExtra(MonitorService.BUNDLE_ADID,adid);
            // MonitorService reads this extra as a String
            intent.putExtra(MonitorService.BUNDLE_APPURLID,String.valueOf(dlevel));
            intent.putExtra(MonitorService.BUNDLE_PAGENAME,pagename);
            intent.putExtra(MonitorService.BUNDLE_PLAY_TIME,playtime);
            context.startService(intent);
        }
    }
}
