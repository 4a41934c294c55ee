package com.lorsario.android.lucky28;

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
 * For the games' tests: a user of the stand-in with coins, signed in to the app the way a sign-in
 * leaves it, and the app's own client posting to the stand-in as that user.
 */
public final class Players {

    private Players() {
    }

    public static User signIn(AppHost host, String phone, long fen) {
        User user = host.backend.state().register(phone);
        host.backend.state().move(user, fen, "test");
        LoginData loginData = new LoginData();
        loginData.setUserid(user.userid);
        loginData.setToken(host.backend.state().signIn(user));
        loginData.setUserName(phone);
        BaseApplication.getInstance().setLonginData(loginData);
        return user;
    }

    /**
     * Posts path with the signed-in user's fields and the given ones through the app's client,
     * runs the main looper until the answer is in, and returns it as JSON objects (or throws with
     * its message).
     */
    public static Map<?, ?> post(AppHost host, String path, Map<String, String> fields) {
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        Map<String, String> params = new HashMap<>(fields);
        params.put("userid", String.valueOf(loginData.getUserid()));
        params.put("token", loginData.getToken());
        params.put("unix", String.valueOf(System.currentTimeMillis()));
        params.put("keycode", "");
        Object[] answer = new Object[2];
        OkHttpClientManager.getInstance(host.app).doPost(path, params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object t, String msg) {
                answer[0] = t;
                answer[1] = Boolean.TRUE;
            }

            @Override
            public void onError(Response response, String errorMsg) {
                answer[1] = errorMsg;
            }
        });
        for (int i = 0; i < 100 && answer[1] == null; i++) {
            host.run(50);
        }
        if (!Boolean.TRUE.equals(answer[1])) {
            throw new AssertionError(path + ": " + answer[1]);
        }
        return (Map<?, ?>) answer[0];
    }
}
