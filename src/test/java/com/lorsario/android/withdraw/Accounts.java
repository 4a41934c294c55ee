package com.lorsario.android.withdraw;

import com.lorsario.android.AppHost;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;

import java.util.HashMap;
import java.util.Map;

import backend.User;
import okhttp3.Response;

/**
 * For the user centre's tests: a user of the stand-in with a balance, signed in to the app the way
 * a sign-in leaves it, and the app's own client posting to the stand-in as that user (to prepare
 * what an earlier screen would have done: the real-name check, a bound Alipay account).
 */
public final class Accounts {

    private Accounts() {
    }

    public static User signIn(AppHost host, String phone, long fen) {
        User user = host.backend.state().register(phone);
        host.backend.state().move(user, fen, "test");
        LoginData loginData = new LoginData();
        loginData.setUserid(user.userid);
        loginData.setToken(host.backend.state().signIn(user));
        loginData.setUserName(phone);
        loginData.setMobileno(phone);
        BaseApplication.getInstance().setLonginData(loginData);
        return user;
    }

    /**
     * Posts path with the signed-in user's fields and the given ones through the app's client and
     * runs the main looper until the answer is in; fails with the stand-in's message.
     */
    public static void post(AppHost host, String path, String... fields) {
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            params.put(fields[i], fields[i + 1]);
        }
        params.put("userid", String.valueOf(loginData.getUserid()));
        params.put("token", loginData.getToken());
        params.put("unix", String.valueOf(System.currentTimeMillis()));
        params.put("keycode", "");
        Object[] answer = new Object[1];
        OkHttpClientManager.getInstance(host.app).doPost(path, params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object t, String msg) {
                answer[0] = Boolean.TRUE;
            }

            @Override
            public void onError(Response response, String errorMsg) {
                answer[0] = errorMsg;
            }
        });
        for (int i = 0; i < 100 && answer[0] == null; i++) {
            host.run(50);
        }
        if (!Boolean.TRUE.equals(answer[0])) {
            throw new AssertionError(path + ": " + answer[0]);
        }
    }

    /**
     * The real-name check passed, and an Alipay account bound for withdrawals.
     */
    public static void readyToWithdraw(AppHost host) {
        post(host, "/IFS/ChangeTrade/Change_RealName.ashx", "cname", "张三", "idcard", "11010519900307123X");
        post(host, "/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx", "bankcode", "zhangsan@example.com", "cname", "张三");
    }
}
