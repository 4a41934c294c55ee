/*
 * Draws two fixed red anti-aliased circles from one Paint set up in the constructor: a radius-20
 * circle centred at (150,150) and a radius-30 circle centred at (70,70).
 */
package com.lorsario.android.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class DragCircleView : View {
    val mCircleCenter: Float = 70F//大圆做圆心
    val mMoveCircleCenter: Float = 150F//可移动的小圆的圆心
    val smallRadius: Float = 20F//小圆的半径
    val bigRadius: Float = 30F//大圆的半径
    val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

        mPaint.color = Color.RED
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each centre passes one value as both x and y, so both circles lie on the view's top-left
        // diagonal, about 113 px apart, and do not overlap.
        canvas?.drawCircle(mMoveCircleCenter, mMoveCircleCenter, smallRadius, mPaint)
        canvas?.drawCircle(mCircleCenter, mCircleCenter, bigRadius, mPaint)
        val path: Path = Path();
    }
}
