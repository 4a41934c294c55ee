/*
 * Dialog callback for BannerH5Activity. quit finishes that activity, and enter opens
 * IdentityAuthenticationActivity from it, passing 0 as the second launch argument.
 */
package com.lorsario.android.web;

import com.lorsario.android.change.activity.IdentityAuthenticationActivity;
import com.lorsario.android.util.DialogUtils;

class BannerH5Callback implements DialogUtils.CallBack {

    final BannerH5Activity activity;

    BannerH5Callback(final BannerH5Activity activity){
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
