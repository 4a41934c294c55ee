/*
 * RecyclerView that measures itself against a very large AT_MOST height, so it takes the full
 * height of its content instead of the height its parent offers.
 */
package com.lorsario.android.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NoScrollRecyclerView extends RecyclerView {
    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Measure with the largest possible height so every item is laid out
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The caller's heightSpec is not used, and the width spec is passed through unchanged.
        int wSpec = View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, wSpec);
    }

}
