package com.lorsario.android.weigth.phonecode;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as weight.phonecode.FocusPhoneCode under the weigth package, which
 * login.activity.GetCodeActivity names.
 */
public class FocusPhoneCode extends com.lorsario.android.weight.phonecode.FocusPhoneCode {

    public FocusPhoneCode(Context context) {
        super(context);
    }

    public FocusPhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusPhoneCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
