/*
 * Rounds the corners of bitmaps loaded through Glide. The radius is set once at construction from
 * a dp value. Each transform draws the source through a clamped BitmapShader as a rounded
 * rectangle onto a same-size ARGB_8888 bitmap taken from Glide's pool.
 */
package com.lorsario.android.utils.gilde

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class GlideRoundTransform (context: Context?, dp: Int): BitmapTransformation() {
    private var radius: Float? = 0f

    init {
        // The radius in pixels is the system density times dp, so density 3.0 and dp 8 give 24px.
        // The context argument is not used.
        this.radius = Resources.getSystem().displayMetrics.density * dp;
    }
    /**
     * outWidth and outHeight are ignored, so the result keeps the source's own size.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        return roundCrop(pool, toTransform)
    }

    private fun roundCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null
        // A pooled bitmap of the same size is reused when one is available; otherwise a new one is
        // allocated.
        var result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        if (result == null) {
            result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(result!!)
        val paint = Paint()
        // The shader maps source pixels to the same coordinates, so only the part inside the
        // rounded rectangle is copied.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val rectF = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        //让画出的图形是圆角的
        canvas.drawRoundRect(rectF, radius!!, radius!!, paint)
        return result

    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

    }

    fun getId(): String? {
        // For example, radius 24.0 gives the class name followed by "24".
        return javaClass.name + Math.round(radius!!)
    }

}
