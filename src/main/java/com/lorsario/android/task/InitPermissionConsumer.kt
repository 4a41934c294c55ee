/*
 * Receives a permission result along with the item positions, which CameraOrAlbumCallBack and
 * PermissionSettingsCallBack later read back. A granted permission shows the camera-or-album
 * choice; a refusal with rationale does nothing; otherwise a dialog asks the user to enable the
 * camera permission and offers the settings page.
 */
package com.lorsario.android.task

import android.app.Activity
import com.tbruyelle.rxpermissions2.Permission
import com.lorsario.android.dialog.task.DialogUtils
import io.reactivex.functions.Consumer

class InitPermissionConsumer(
    val activity: NewCPAActivity,
    val oldPosition: Int,
    val statue: Int,
    val newPosition: Int
) : Consumer<Permission> {

    override fun accept(permission: Permission) {
        if (permission.granted) {
            //允许权限，选择拍照或相册
            DialogUtils.showSelectDialog(activity as Activity, activity.heads, CameraOrAlbumCallBack(this))
        } else if (permission.shouldShowRequestPermissionRationale) {
            //禁止权限
        } else {
            DialogUtils.showPermissionsText(
                activity as Activity,
                "请打开相机权限", PermissionSettingsCallBack(this)
            )
        }
    }

}
