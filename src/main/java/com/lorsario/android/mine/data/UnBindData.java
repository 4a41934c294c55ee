package com.lorsario.android.mine.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * ad_UnBindThirdLoginNew, ad_BindThirdLogin and the SMS code of the unbinding (retrofit): status and
 * msg only.
 */
public class UnBindData extends CodeData implements Serializable {
}
