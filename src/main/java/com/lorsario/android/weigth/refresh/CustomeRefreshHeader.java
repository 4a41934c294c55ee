package com.lorsario.android.weigth.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as weight.refreshview.CustomeRefreshHeader under the weigth package, which several screens import.
 */
public class CustomeRefreshHeader extends com.lorsario.android.weight.refreshview.CustomeRefreshHeader {

    public CustomeRefreshHeader(Context context) {
        super(context);
    }

    public CustomeRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
