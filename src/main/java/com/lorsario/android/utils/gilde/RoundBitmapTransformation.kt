package com.lorsario.android.utils.gilde

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds each corner of the picture by its own radius, in pixels.
 */
class RoundBitmapTransformation(
    private val leftTopRadius: Int,
    private val rightTopRadius: Int,
    private val leftBottomRadius: Int,
    private val rightBottomRadius: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val lt = leftTopRadius.toFloat()
        val rt = rightTopRadius.toFloat()
        val rb = rightBottomRadius.toFloat()
        val lb = leftBottomRadius.toFloat()
        val path = Path()
        path.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb), Path.Direction.CW
        )
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(
            (ID + leftTopRadius + "," + rightTopRadius + "," + leftBottomRadius + "," + rightBottomRadius)
                .toByteArray(Charsets.UTF_8)
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundBitmapTransformation && other.leftTopRadius == leftTopRadius &&
                other.rightTopRadius == rightTopRadius && other.leftBottomRadius == leftBottomRadius &&
                other.rightBottomRadius == rightBottomRadius
    }

    override fun hashCode(): Int {
        return ID.hashCode() + 31 * (leftTopRadius + 31 * (rightTopRadius + 31 * (leftBottomRadius + 31 * rightBottomRadius)))
    }

    companion object {
        private const val ID = "com.lorsario.android.utils.gilde.RoundBitmapTransformation"
    }
}
