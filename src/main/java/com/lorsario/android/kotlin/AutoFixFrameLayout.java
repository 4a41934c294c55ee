/*
 * A LinearLayout that clips its children to a rounded rectangle. The corner radius is set in dp
 * through setRadius and converted to pixels on every draw.
 */
package com.lorsario.android.kotlin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoFixFrameLayout extends LinearLayout {

    private int mRadius = 0;

    public AutoFixFrameLayout(Context context) {
        super(context);
    }

    public AutoFixFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFixFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(int radius) {
        mRadius = radius;
        // invalidate makes the new radius take effect on the next draw.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = new RectF();
        rectF.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rectF, dp2px(getContext(), mRadius), dp2px(getContext(), mRadius), Path.Direction.CW);
        // The clip comes before super.dispatchDraw, so children are drawn inside it. A radius of 0
        // clips to the plain bounds.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

    private int dp2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5
        // + 0.5 = 8.
        return (int) (dpValue * scale + 0.5f);
    }
}
