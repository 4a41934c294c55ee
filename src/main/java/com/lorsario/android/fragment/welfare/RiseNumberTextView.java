package com.lorsario.android.fragment.welfare;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that counts up (or down) to a number: withNumber sets the target, start runs the count
 * from the number shown now (0 if none) to the target in one second.
 */
public class RiseNumberTextView extends TextView {

    private static final long DURATION = 1000;

    private long number;
    private ValueAnimator animator;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RiseNumberTextView withNumber(long number) {
        this.number = number;
        return this;
    }

    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        long from = 0;
        try {
            from = Long.parseLong(getText().toString().trim());
        } catch (NumberFormatException ignored) {
        }
        animator = ValueAnimator.ofFloat(from, number);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(String.valueOf(Math.round((Float) animation.getAnimatedValue())));
            }
        });
        animator.start();
    }
}
