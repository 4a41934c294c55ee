package com.lorsario.android.login.data;

import java.io.Serializable;

/**
 * Reply of ad_ForgetPssCodeCheck: status 0 when the SMS code for the phone is right.
 */
public class CheckCodeBean extends CodeData implements Serializable {
}
