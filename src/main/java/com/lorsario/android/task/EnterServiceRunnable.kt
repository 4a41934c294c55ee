/*
 * Starts MonitorService with the ad id, award level, package name and play time, all read from the
 * activity when run() executes. NewCPACallBack posts it three seconds after opening the app.
 */
package com.lorsario.android.task

import android.content.Context
import android.content.Intent
import com.lorsario.android.service.MonitorService

class EnterServiceRunnable(private val callBack: NewCPACallBack) : Runnable{
    override fun run() {
        val intent = Intent(
            callBack.activity as Context,
            MonitorService::class.java
        )
        intent.putExtra(MonitorService.BUNDLE_ADID, callBack.activity.adid)
        // The award level is sent under the BUNDLE_APPURLID key.
        intent.putExtra(MonitorService.BUNDLE_APPURLID, callBack.activity.awardlevel)
        intent.putExtra(MonitorService.BUNDLE_PAGENAME, callBack.activity.pagename)
        intent.putExtra(MonitorService.BUNDLE_PLAY_TIME, callBack.activity.mtimes)
        callBack.activity.startService(intent)
    }

}
