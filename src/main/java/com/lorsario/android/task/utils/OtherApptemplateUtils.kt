package com.lorsario.android.task.utils

import android.app.Activity
import com.lorsario.android.task.NewCPAActivity
import com.lorsario.android.task.NewCPLWorkActivity
import com.lorsario.android.work.activity.NewCPLWorkH5Activity

/**
 * Opens the detail screen of a task by its apptemplate, for the Kotlin task screens: 1 the
 * trial-play task (task.NewCPLWorkActivity), 10 to 17 the tasks with proof to hand in
 * (task.NewCPAActivity), 18 the H5 trial-play task. Other templates open nothing.
 */
object OtherApptemplateUtils {

    fun enterPager(activity: Activity?, apptemplate: Int, adid: Long, adname: String?) {
        if (activity == null) {
            return
        }
        when (apptemplate) {
            1 -> NewCPLWorkActivity.launch(activity, adid)
            10, 11, 12, 13, 14, 15, 16, 17 -> NewCPAActivity.launch(activity, adid)
            18 -> NewCPLWorkH5Activity.launch(activity, adid)
        }
    }

    fun enterPager(activity: Activity?, apptemplate: Int, adid: Int, adname: String?) {
        enterPager(activity, apptemplate, adid.toLong(), adname)
    }
}
