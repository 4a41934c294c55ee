package com.lorsario.android.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.lorsario.android.retrofit.ProjectConfig
import java.io.File
import java.io.FileOutputStream

/**
 * Taking, cropping and saving pictures.
 */
class GetPictureUtil {
    companion object {

        /**
         * Where the last crop writes its picture; read back on phones that return no picture in
         * the crop result.
         */
        @JvmStatic
        var uritempFile: Uri = Uri.EMPTY

        /**
         * Saves bitmap as JPEG of full quality to the file named fileName (nothing without a bitmap).
         */
        @JvmStatic
        fun save(fileName: String?, bitmap: Bitmap?) {
            write(fileName, bitmap ?: return, 100)
        }

        /**
         * Saves bitmap as JPEG of low quality (for upload) to the file named fileName.
         */
        @JvmStatic
        fun save2Low(fileName: String?, bitmap: Bitmap) {
            write(fileName, bitmap, 30)
        }

        /**
         * The system crop screen for uri: a square 300x300 picture, returned in the result and
         * also written to uritempFile.
         */
        @JvmStatic
        fun cropImage(activity: Activity, uri: Uri?): Intent {
            val dir = File(ProjectConfig.DIR_IMG)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            uritempFile = Uri.fromFile(File(dir, "crop_" + System.currentTimeMillis() + ".jpg"))
            val intent = Intent("com.android.camera.action.CROP")
            intent.setDataAndType(uri, "image/*")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra("crop", "true")
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
            intent.putExtra("outputX", 300)
            intent.putExtra("outputY", 300)
            intent.putExtra("return-data", true)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            return intent
        }

        /**
         * Opens the camera for a photo written to a new file in the image folder; onFile gets
         * that file before the camera starts.
         */
        @JvmStatic
        fun getPicFromTakePhoto(activity: Activity, requestCode: Int, onFile: (File) -> Unit) {
            val dir = File(ProjectConfig.DIR_IMG)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(dir, System.currentTimeMillis().toString() + ".jpg")
            onFile(file)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Opens the camera for a photo written to fileName in the image folder (request code 7).
         */
        @JvmStatic
        fun takePhoto(activity: Activity, fileName: String?) {
            val dir = File(ProjectConfig.DIR_IMG)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(File(dir, fileName ?: "temp.jpg")))
            activity.startActivityForResult(intent, 7)
        }

        /**
         * Opens the gallery to pick a picture (request code 8).
         */
        @JvmStatic
        fun selectFromAlbum(activity: Activity) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            activity.startActivityForResult(intent, 8)
        }

        private fun write(fileName: String?, bitmap: Bitmap, quality: Int) {
            val file = File(fileName!!)
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        }
    }
}
