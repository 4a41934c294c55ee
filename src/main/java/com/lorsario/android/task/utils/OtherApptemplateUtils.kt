package com.lorsario.android.task.utils

import android.app.Activity

/**
 * The Kotlin screens' name for work.util.OtherApptemplateUtils: opens the page of a task by its
 * apptemplate, in the forms these screens call it (a Long or Int ad id, no click link).
 */
object OtherApptemplateUtils {

    fun enterPager(activity: Activity?, apptemplate: Int, adid: Long, adname: String?) {
        com.lorsario.android.work.util.OtherApptemplateUtils.enterPager(activity, apptemplate, adid, adname, "")
    }

    fun enterPager(activity: Activity?, apptemplate: Int, adid: Int, adname: String?) {
        enterPager(activity, apptemplate, adid.toLong(), adname)
    }
}
