package com.lorsario.android.information.refreshview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as weight.refreshview.InformationTopRefreshView under the information package, which most screens
 * import. height is the minimum height in dp.
 */
public class InformationTopRefreshView extends com.lorsario.android.weight.refreshview.InformationTopRefreshView {

    public InformationTopRefreshView(Context context, int height) {
        super(context, height);
    }

    public InformationTopRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InformationTopRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
