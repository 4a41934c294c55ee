/*
 * Implements the activity's task callbacks. One opens the usage access settings; the other
 * launches the task's app and, three seconds later, starts MonitorService.
 */
package com.lorsario.android.task

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.provider.Settings
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.ToastUtils

class NewCPACallBack(val activity:NewCPAActivity) : NewCPAActivity.CallBack {
    override fun enterManager() {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        // The result returns to the activity under request code 1100.
        activity.startActivityForResult(intent, 1100)
    }

    override fun enterService() {
        // pagename!! throws if the package name is null. If the app is not installed, only a toast
        // asking to install it appears.
        if (AppUtils.isAppInstalled(activity as Context, activity.pagename!!)) {
            AppUtils.openApp(activity as Context, activity.pagename)
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, such as the main thread.
            Handler().postDelayed(EnterServiceRunnable(this), 3000)
        } else {
            ToastUtils.toastShortShow(
                activity as Context,
                "请先下载安装APP，点击按钮试玩"
            )
        }
    }
}
