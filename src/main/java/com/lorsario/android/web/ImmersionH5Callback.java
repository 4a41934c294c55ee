/*
 * Dialog callback for ImmersionH5Activity. quit finishes that activity, and enter opens
 * IdentityAuthenticationActivity from it, passing 0 as the second launch argument.
 */
package com.lorsario.android.web;

import com.lorsario.android.change.activity.IdentityAuthenticationActivity;
import com.lorsario.android.util.DialogUtils;

class ImmersionH5Callback implements DialogUtils.CallBack {

    final ImmersionH5Activity activity;

    ImmersionH5Callback(final ImmersionH5Activity activity){
        this.activity = activity;
    }
    @Override
    public void quit() {
        activity.finish();
    }

    @Override
    public void enter() {
        IdentityAuthenticationActivity.launch(activity,0);
    }
}
