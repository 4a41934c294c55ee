package com.lorsario.android.punchclock.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space (in pixels) before every item of a horizontal list except the first. A negative
 * space makes each item overlap the one before it, as in a row of stacked avatars.
 */
public class HDHeadItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HDHeadItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
