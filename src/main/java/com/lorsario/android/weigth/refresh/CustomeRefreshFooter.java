package com.lorsario.android.weigth.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as weight.refreshview.CustomeRefreshFooter under the weigth package, which several screens import.
 */
public class CustomeRefreshFooter extends com.lorsario.android.weight.refreshview.CustomeRefreshFooter {

    public CustomeRefreshFooter(Context context) {
        super(context);
    }

    public CustomeRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
