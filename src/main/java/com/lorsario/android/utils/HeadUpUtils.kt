/*
 * Handles picking a profile picture. initPermission requests the camera permission. Once it is
 * granted, it shows a two-option dialog: one choice takes a photo into a fixed file under
 * ProjectConfig.DIR_IMG, the other opens the album, both through GetPictureUtil. A denial with no
 * further prompt allowed leads to a dialog that opens the app's system settings page. imageUri and
 * filename stay in the companion for the code that handles the result.
 */
package com.lorsario.android.utils

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.lorsario.android.dialog.task.DialogUtils
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.weight.PermissionHelper
import java.io.File

class HeadUpUtils {

	companion object {
		var imageUri: Uri? = null
		/**
		 * Dialog labels; the callback compares the picked text with heads[0] to tell the photo
		 * option from the album.
		 */
		private val heads = arrayOf("拍照上传", "本地上传")
		var filename: String = ""
		//选择头像
		fun initPermission(activity: FragmentActivity) {
			val rxPermissions = RxPermissions(activity)
			rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe { permission ->
				if (permission.granted) {
					DialogUtils.showSelectDialog(activity, heads, object : DialogUtils.MyCenterCallBack {
						override fun updatePersonInfo(msg: String) {
							// 判断是否有相机权限
							val helper = PermissionHelper(activity)
							// When an option is picked, the camera check runs again, and nothing
							// happens if it fails.
							if (!helper.checkCameraPermission(true)) {
								return
							}
							if (msg == heads[0]) {
								// 拍照上传

								filename = "temp.jpg";
								// imageUri always points at the same temp.jpg, so each new photo
								// takes the place of the last.
								imageUri = Uri.parse("file://" + ProjectConfig.DIR_IMG.toString() + File.separator.toString() + filename)
								Log.i("rlHead:", "......." + filename)

								GetPictureUtil.takePhoto(activity, filename)

							} else {
								//本地上传
								GetPictureUtil.selectFromAlbum(activity)
							}
						}
					})

				} else if (!permission.shouldShowRequestPermissionRationale) {
					// Reached only when the permission is denied and the system will not prompt
					// again; a denial that can still be asked again does nothing.
					DialogUtils.showPermissionsText(activity, "请打开相机权限", object : DialogUtils.PerssCallBack {

						override fun ok() {
							val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
							intent.data = Uri.parse("package:" + activity.packageName)
							activity.startActivity(intent)
						}
					})
				}
			}

		}
	}



}
