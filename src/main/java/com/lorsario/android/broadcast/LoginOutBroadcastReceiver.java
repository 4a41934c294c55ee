package com.lorsario.android.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.login.activity.LoginActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.ToastUtils;

/**
 * Signs the user out when the server reports the login as expired (retrofit.BaseObserver sends
 * this broadcast with the server's message in "MSG"): shows the message, logs out, closes every
 * screen and stores blank login data, unless the login screen is already on top.
 */
public class LoginOutBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra("MSG");
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.toastShortShow(context, msg);
        }
        BaseApplication application = BaseApplication.getInstance();
        Activity activity = application.getActivityManager().currentActivity();
        if (activity == null || !activity.getClass().equals(LoginActivity.class)) {
            application.loginOut();
            application.getActivityManager().finishAllActivity();
            LoginData loginData = new LoginData();
            loginData.setToken("");
            loginData.setUserid(0);
            loginData.setPwd("");
            loginData.setUserName("");
            application.setLonginData(loginData);
        }
    }
}
