package com.lorsario.android.mycenter.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * 第三方绑定/解绑的结果: status and msg only.
 */
public class UnBindData extends CodeData implements Serializable {
}
