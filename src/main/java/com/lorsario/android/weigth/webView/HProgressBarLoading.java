package com.lorsario.android.weigth.webView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as weight.webview.HProgressBarLoading under the weigth package, which the layouts
 * and bindings name.
 */
public class HProgressBarLoading extends com.lorsario.android.weight.webview.HProgressBarLoading {

    public HProgressBarLoading(Context context) {
        super(context);
    }

    public HProgressBarLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HProgressBarLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
