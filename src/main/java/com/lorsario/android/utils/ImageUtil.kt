package com.lorsario.android.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorsario.android.retrofit.ProjectConfig
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmap helpers: rounded corners, a QR code or text drawn onto a share picture, and saving
 * pictures to files or to the gallery. Offsets are in dp.
 */
class ImageUtil {
    companion object {

        /**
         * A copy of bitmap with its corners rounded by roundPx pixels.
         */
        @JvmStatic
        fun getRoundedCornerBitmap(bitmap: Bitmap, roundPx: Float): Bitmap {
            val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            val paint = Paint()
            paint.isAntiAlias = true
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            canvas.drawARGB(0, 0, 0, 0)
            canvas.drawRoundRect(RectF(rect), roundPx, roundPx, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, rect, rect, paint)
            return output
        }

        /**
         * background with mark drawn centred, paddingBottom dp above its bottom edge.
         */
        @JvmStatic
        fun drawBitmapToBottomTwo(context: Context?, background: Bitmap, mark: Bitmap, paddingBottom: Int): Bitmap {
            return drawAt(
                background, mark, (background.width - mark.width) / 2f,
                (background.height - mark.height - ScreenUtils.dip2px(context, paddingBottom)).toFloat()
            )
        }

        /**
         * Like drawBitmapToBottomTwo, for the third share picture.
         */
        @JvmStatic
        fun drawBitmapToBottomThree(context: Context?, background: Bitmap, mark: Bitmap, paddingBottom: Int): Bitmap {
            return drawBitmapToBottomTwo(context, background, mark, paddingBottom)
        }

        /**
         * background with mark drawn paddingLeft dp from its left and paddingBottom dp above its
         * bottom edge.
         */
        @JvmStatic
        fun drawBitmapToLeftBottom(
            context: Context?, background: Bitmap, mark: Bitmap, paddingLeft: Int, paddingBottom: Int
        ): Bitmap {
            return drawAt(
                background, mark, ScreenUtils.dip2px(context, paddingLeft).toFloat(),
                (background.height - mark.height - ScreenUtils.dip2px(context, paddingBottom)).toFloat()
            )
        }

        /**
         * bitmap with text (size in dp) centred near its top.
         */
        @JvmStatic
        fun drawTextToCenterTop(context: Context?, bitmap: Bitmap, text: String?, size: Int, color: Int): Bitmap {
            val paint = textPaint(context, size, color)
            val bounds = Rect()
            val t = text ?: ""
            paint.getTextBounds(t, 0, t.length, bounds)
            val x = (bitmap.width - bounds.width()) / 2f - bounds.left
            val y = ScreenUtils.dip2px(context, size).toFloat() + bounds.height()
            return drawText(bitmap, t, paint, x, y)
        }

        /**
         * bitmap with text (size in dp) at mid height, ending a text height from its right edge.
         */
        @JvmStatic
        fun drawTextToCenterRight(context: Context?, bitmap: Bitmap, text: String?, size: Int, color: Int): Bitmap {
            val paint = textPaint(context, size, color)
            val bounds = Rect()
            val t = text ?: ""
            paint.getTextBounds(t, 0, t.length, bounds)
            val x = bitmap.width - bounds.width() - bounds.height().toFloat() - bounds.left
            val y = (bitmap.height + bounds.height()) / 2f
            return drawText(bitmap, t, paint, x, y)
        }

        /**
         * Whether a file stands at path.
         */
        @JvmStatic
        fun fileIsExists(path: String?): Boolean {
            if (path.isNullOrEmpty()) {
                return false
            }
            return try {
                File(path).exists()
            } catch (e: Exception) {
                false
            }
        }

        /**
         * The picture in the file at path, or null.
         */
        @JvmStatic
        fun getBitmap(path: String?): Bitmap? {
            if (path.isNullOrEmpty()) {
                return null
            }
            return BitmapFactory.decodeFile(path)
        }

        /**
         * Fetches the start-screen picture at url into the image folder; once saved, its path is
         * kept under "loadingUrl" and datetime under "datetime", where the start screen reads
         * them.
         */
        @JvmStatic
        fun glideDownLoadImage(activity: Activity, url: String?, datetime: String?) {
            download(activity, url) { bitmap ->
                val dir = File(ProjectConfig.DIR_IMG)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val file = File(dir, "loading_" + System.currentTimeMillis() + ".jpg")
                if (saveFile(file, bitmap, 100)) {
                    val old = SPUtil.getString("loadingUrl")
                    if (old.isNotEmpty() && old != file.absolutePath) {
                        File(old).delete()
                    }
                    SPUtil.saveString("loadingUrl", file.absolutePath)
                    SPUtil.saveString("datetime", datetime)
                }
            }
        }

        /**
         * Fetches the picture at url and saves it to the gallery under the given name.
         */
        @JvmStatic
        fun glideDownLoadNotice(activity: Activity, url: String?, name: String?) {
            download(activity, url) { bitmap ->
                val saved = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    insert(activity, bitmap, name ?: System.currentTimeMillis().toString(), 100)
                } else {
                    saveImageToGallery(activity, bitmap)
                }
                if (saved) {
                    ToastUtils.toastShortShow(activity, "保存成功!")
                }
            }
        }

        /**
         * Saves bitmap to the gallery (the media store's pictures); false if it could not.
         */
        @JvmStatic
        fun saveImageToGallery(context: Context?, bitmap: Bitmap?): Boolean {
            if (context == null || bitmap == null) {
                return false
            }
            return try {
                MediaStore.Images.Media.insertImage(
                    context.contentResolver, bitmap, System.currentTimeMillis().toString(), ""
                ) != null
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Saves bitmap to the Pictures folder through the media store (Android 10 and later), as
         * JPEG of the given quality.
         */
        @JvmStatic
        fun saveQUp(bitmap: Bitmap?, context: Context?, quality: Int): Boolean {
            if (context == null || bitmap == null) {
                return false
            }
            return insert(context, bitmap, System.currentTimeMillis().toString(), quality)
        }

        private fun insert(context: Context, bitmap: Bitmap, name: String, quality: Int): Boolean {
            return try {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg")
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                val out = resolver.openOutputStream(uri) ?: return false
                out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        private fun saveFile(file: File, bitmap: Bitmap, quality: Int): Boolean {
            return try {
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        private fun download(activity: Activity, url: String?, done: (Bitmap) -> Unit) {
            if (url.isNullOrEmpty()) {
                return
            }
            Glide.with(activity.applicationContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    done(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }

        private fun drawAt(background: Bitmap, mark: Bitmap, left: Float, top: Float): Bitmap {
            val result = background.copy(Bitmap.Config.ARGB_8888, true)
            Canvas(result).drawBitmap(mark, left, top, Paint(Paint.ANTI_ALIAS_FLAG))
            return result
        }

        private fun textPaint(context: Context?, size: Int, color: Int): Paint {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = color
            paint.textSize = ScreenUtils.dip2px(context, size).toFloat()
            return paint
        }

        private fun drawText(bitmap: Bitmap, text: String, paint: Paint, x: Float, y: Float): Bitmap {
            val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            Canvas(result).drawText(text, x, y, paint)
            return result
        }
    }
}
