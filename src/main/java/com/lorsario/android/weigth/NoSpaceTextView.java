package com.lorsario.android.weigth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView without the extra font padding above and below the text, so large numbers line up
 * with the views next to them.
 */
public class NoSpaceTextView extends TextView {

    public NoSpaceTextView(Context context) {
        super(context);
        setIncludeFontPadding(false);
    }

    public NoSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }

    public NoSpaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }
}
