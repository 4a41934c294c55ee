/*
 * Clips an image view to a rounded rectangle or a circle, like AngleImageView, but passes each
 * corner attribute through ScreenUtils.dip2px before storing it as a radius. Attributes are read
 * once in the constructor into the radius array and circle flag; onDraw turns those fields plus
 * the current width and height into a clip path each time the view draws.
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
import com.lorsario.android.utils.ScreenUtils

class CircleImageView : AppCompatImageView {
    private val rids = floatArrayOf(15f, 15f, 15f, 15f, 0f, 0f, 0f, 0f)
    private var isCircle = false

    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Only with an attribute set are the radii and flag read; a view built in code keeps 15 on
        // the top corners and 0 on the bottom.
        attrs?.let { init(context, it) }
    }
    private fun init(context: Context, attrs: AttributeSet) {
        // Reads the AngleImageView styleable, so both views accept the same attributes; each
        // missing corner defaults to 15 before conversion.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AngleImageView)

        //获取到每个角的角度大小
        val leftTop = a.getInt(R.styleable.AngleImageView_left_top_angle, 15)
        val rightTop = a.getInt(R.styleable.AngleImageView_right_top_angle, 15)
        val rightBottom = a.getInt(R.styleable.AngleImageView_right_bottom_angle, 15)
        val leftBottom = a.getInt(R.styleable.AngleImageView_left_bottom_angle, 15)
        isCircle = a.getBoolean(R.styleable.AngleImageView_is_circle, false)
        a.recycle()
        if (rids.size >= 8) {
            rids[0] = ScreenUtils.dip2px(leftTop,context).toFloat()
            rids[1] = ScreenUtils.dip2px(leftTop,context).toFloat()
            rids[2] = ScreenUtils.dip2px(rightTop,context).toFloat()
            rids[3] = ScreenUtils.dip2px(rightTop,context).toFloat()
            rids[4] = ScreenUtils.dip2px(rightBottom,context).toFloat()
            rids[5] = ScreenUtils.dip2px(rightBottom,context).toFloat()
            rids[6] = ScreenUtils.dip2px(leftBottom,context).toFloat()
            rids[7] = ScreenUtils.dip2px(leftBottom,context).toFloat()
        }
    }

    protected override fun onDraw(canvas: Canvas) {
        LogUtils.d("AngleImageView",rids[0].toString())
        val path = Path()
        val w = width
        val h = height
        if (!isCircle) {
            path.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), rids, Path.Direction.CW)
        } else {
            // Integer halving of the width: a 201-wide view gives center (100,100) and radius 100,
            // regardless of height.
            val minValue = (w / 2).toFloat()
            path.addCircle(minValue, minValue, minValue, Path.Direction.CW)
        }
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
