package com.lorsario.android.weigth;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as weight.NoScrollRecyclerView under the weigth package, which the layouts and
 * bindings name.
 */
public class NoScrollRecyclerView extends com.lorsario.android.weight.NoScrollRecyclerView {

    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
