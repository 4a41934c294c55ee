package com.lorsario.android.weigth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * TextView whose text is drawn with a white outline (2dp) behind it, so it stands out on
 * coloured buttons and pictures.
 */
public class StrokeHigherTextView extends TextView {

    private float strokeWidth;

    public StrokeHigherTextView(Context context) {
        this(context, null);
    }

    public StrokeHigherTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeHigherTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            // The outline is the text layout drawn once with a stroke paint, placed where
            // TextView places the text, before the normal drawing fills the text over it.
            TextPaint paint = getPaint();
            int color = paint.getColor();
            TextPaint.Style style = paint.getStyle();
            float oldStrokeWidth = paint.getStrokeWidth();

            int top = getExtendedPaddingTop();
            int available = getHeight() - top - getExtendedPaddingBottom();
            int vertical = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            if (vertical == Gravity.CENTER_VERTICAL) {
                top += Math.max(0, (available - layout.getHeight()) / 2);
            } else if (vertical == Gravity.BOTTOM) {
                top += Math.max(0, available - layout.getHeight());
            }

            paint.setStyle(TextPaint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(Color.WHITE);
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), top);
            layout.draw(canvas);
            canvas.restore();

            paint.setStyle(style);
            paint.setStrokeWidth(oldStrokeWidth);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
