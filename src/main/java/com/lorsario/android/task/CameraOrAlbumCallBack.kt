/*
 * Runs after the user picks an entry in the camera-or-album dialog. It first requires camera
 * permission, then copies the consumer's item positions onto the activity so the later result can
 * find its item. It then either starts the camera, writing to a fresh file, or opens the album.
 */
package com.lorsario.android.task

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.lorsario.android.dialog.task.DialogUtils
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.weight.PermissionHelper
import java.io.File

class CameraOrAlbumCallBack(private val consumer: InitPermissionConsumer) : DialogUtils.MyCenterCallBack {
    override fun updatePersonInfo(msg: String) {
        // The check comes before both branches, so nothing happens without camera permission, even
        // when the album was chosen.
        if (!PermissionHelper(consumer.activity as Context).checkCameraPermission(true)) {
            return
        }
        // Only a message equal to the first entry of heads means the camera; any other message
        // takes the album branch.
        if (msg == consumer.activity.heads[0]) {
            consumer.activity.currentPosition = consumer.oldPosition
            // currentPositionNew is set only when statue is 1; otherwise it keeps its earlier
            // value.
            if (consumer.statue == 1) {
                consumer.activity.currentPositionNew = consumer.newPosition
            }
            // The file is named by the current time in milliseconds, e.g. <DIR_IMG>/123456789.jpg.
            // It is kept on the activity so the TAKE_PHOTO_REQUEST result can locate the file the
            // camera wrote.
            consumer.activity.tokePhotoFileName =
                ProjectConfig.DIR_IMG.toString() + File.separator + System.currentTimeMillis() + ".jpg"
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(File(consumer.activity.tokePhotoFileName))
            )
            consumer.activity.startActivityForResult(intent, NewCPAActivity.TAKE_PHOTO_REQUEST)
        } else {
            consumer.activity.currentPosition = consumer.oldPosition
            if (consumer.statue == 1) {
                consumer.activity.currentPositionNew = consumer.newPosition
            }
            consumer.activity.openAlbum(1)
        }
    }
}
