package com.lorsario.android.information.refreshview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as weight.refreshview.InformationBottomRefreshView under the information package, which most screens
 * import. height is the minimum height in dp.
 */
public class InformationBottomRefreshView extends com.lorsario.android.weight.refreshview.InformationBottomRefreshView {

    public InformationBottomRefreshView(Context context, int height) {
        super(context, height);
    }

    public InformationBottomRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InformationBottomRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
