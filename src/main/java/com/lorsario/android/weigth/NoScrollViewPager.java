package com.lorsario.android.weigth;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as weight.NoScrollViewPager under the weigth package, which the layouts and
 * bindings name.
 */
public class NoScrollViewPager extends com.lorsario.android.weight.NoScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
