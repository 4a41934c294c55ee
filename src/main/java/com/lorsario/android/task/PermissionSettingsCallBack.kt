/*
 * On confirm, opens the system app-details settings page for this app, using a package: URI built
 * from the activity's package name, so the camera permission can be granted there.
 */
package com.lorsario.android.task

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.lorsario.android.dialog.task.DialogUtils

class PermissionSettingsCallBack(private val consumer: InitPermissionConsumer) : DialogUtils.PerssCallBack {
    override fun ok() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse("package:" + consumer.activity.packageName)
        consumer.activity.startActivity(intent)
    }
}
