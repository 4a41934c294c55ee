/*
 * Clips an image view to a rounded rectangle with per-corner radii or to a circle. The constructor
 * reads corner values and a circle flag from XML attributes once; onDraw rebuilds the clip path
 * from them and the current size on every draw, then lets the image paint inside it.
 */
package com.lorsario.android.weigth

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.lorsario.android.R
import com.lorsario.android.utils.LogUtils

class AngleImageView : AppCompatImageView {
    /**
     * Four x,y radius pairs in addRoundRect order: top-left, top-right, bottom-right, bottom-left.
     * Without XML attributes init never runs, leaving the top corners at 15 and the bottom corners
     * square.
     */
    private val rids = floatArrayOf(15f, 15f, 15f, 15f, 0f, 0f, 0f, 0f)
    private var isCircle = false

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        if (attrs != null) init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AngleImageView)
        //获取到每个角的角度大小
        val leftTop = attributes.getInt(R.styleable.AngleImageView_left_top_angle, 15)
        val rightTop = attributes.getInt(R.styleable.AngleImageView_right_top_angle, 15)
        val rightBottom = attributes.getInt(R.styleable.AngleImageView_right_bottom_angle, 15)
        val leftBottom = attributes.getInt(R.styleable.AngleImageView_left_bottom_angle, 15)
        isCircle = attributes.getBoolean(R.styleable.AngleImageView_is_circle, false)
        attributes.recycle()

        if (rids.size >= 8) {
            rids[0] = leftTop.toFloat()
            rids[1] = leftTop.toFloat()
            rids[2] = rightTop.toFloat()
            rids[3] = rightTop.toFloat()
            rids[4] = rightBottom.toFloat()
            rids[5] = rightBottom.toFloat()
            rids[6] = leftBottom.toFloat()
            rids[7] = leftBottom.toFloat()
        }
    }

    protected override fun onDraw(canvas: Canvas) {
        LogUtils.d("AngleImageView",rids[0].toString())
        val roundPath = Path()
        val w = width
        val h = height
        if (!isCircle) {
            roundPath.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), rids, Path.Direction.CW)
        } else {
            val minValue = (w / 2).toFloat()
            // Half the width serves as both center and radius, so a 200x300 view clips to a circle
            // of radius 100 at (100,100).
            roundPath.addCircle(minValue, minValue, minValue, Path.Direction.CW)
        }
        // Clipping before super.onDraw confines the image drawing to the path.
        canvas.clipPath(roundPath)
        super.onDraw(canvas)
    }
}
