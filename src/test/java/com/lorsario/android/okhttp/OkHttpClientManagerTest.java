package com.lorsario.android.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lorsario.android.AppHost;
import com.lorsario.android.splash.data.AutoLoginData;
import com.lorsario.android.splash.data.NoticeData;
import com.lorsario.android.splash.data.VersionCheckData;
import com.lorsario.android.splash.mvp.AutoLoginContract;
import com.lorsario.android.splash.mvp.AutoLoginPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;
import okhttp3.Response;

/**
 * OkHttpClientManager against the backend stand-in: the form reaches the server, the reply comes
 * back parsed on the main thread, doPost turns a failing status into onError where
 * doPostNoIntercept hands it on, and a server that can't be reached ends in onError.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttpClientManagerTest {
    private AppHost host;
    private final Views view = new Views();

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void signsInStoredUserAndParsesReply() {
        User user = host.backend.state().register("13800138000");
        String token = host.backend.state().signIn(user);

        new AutoLoginPresenter(view, host.app).autoLogin(user.userid, token, System.currentTimeMillis(), "key");
        host.run(2000);

        assertEquals(1, view.autoLogins.size());
        AutoLoginData reply = view.autoLogins.get(0);
        assertEquals(0, reply.getStatus());
        assertEquals(user.userid, reply.getData().getUserid());
        assertEquals(token, reply.getData().getToken());
        assertTrue(view.onMainThread);
    }

    @Test
    public void doPostReportsFailingStatusAsErrorWhereNoInterceptPassesItOn() {
        Map<String, String> form = new HashMap<>();
        form.put("userid", "42");
        form.put("token", "not-signed-in");
        final List<String> errors = new ArrayList<>();
        final List<AutoLoginData> replies = new ArrayList<>();
        OkHttpClientManager manager = OkHttpClientManager.getInstance(host.app);

        manager.doPost("/IFS/Account/ac_DeviceAutoLogin.ashx", form, new OkHttpCallback<AutoLoginData>() {
            @Override
            public void onSuccess(Response response, AutoLoginData data, String msg) {
                replies.add(data);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                errors.add(errorMsg);
            }
        });
        new AutoLoginPresenter(view, host.app).autoLogin(42, "not-signed-in", System.currentTimeMillis(), "key");
        host.run(2000);

        assertEquals(1, errors.size());
        assertEquals("请登录", errors.get(0));
        assertTrue(replies.isEmpty());
        assertEquals(1, view.autoLogins.size());
        assertEquals(10, view.autoLogins.get(0).getStatus());
    }

    @Test
    public void versionCheckFailsWhenServerIsGone() {
        host.backend.stop();

        new AutoLoginPresenter(view, host.app).versionCheck(System.currentTimeMillis(), "key", 1, 0, "");
        host.run(2000);

        assertNull(view.version);
        assertNotNull(view.versionError);
        assertTrue(view.versionError, view.versionError.length() > 0);
    }

    private static class Views implements AutoLoginContract.View {
        final List<AutoLoginData> autoLogins = new ArrayList<>();
        VersionCheckData version;
        String versionError;
        boolean onMainThread = true;

        private void check() {
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onAutoLoginSuccess(AutoLoginData data) {
            check();
            autoLogins.add(data);
        }

        @Override
        public void onAutoLoginFailure(String error) {
            check();
        }

        @Override
        public void onGetNoticeSuccess(NoticeData data) {
            check();
        }

        @Override
        public void onGetNoticeFailure(String error) {
            check();
        }

        @Override
        public void onDeviceLoginSuccess(AutoLoginData data) {
            check();
        }

        @Override
        public void onDeviceLoginFailure(String error) {
            check();
        }

        @Override
        public void onVersionCheckSuccess(VersionCheckData data) {
            check();
            version = data;
        }

        @Override
        public void onVersionCheckFailure(String error) {
            check();
            versionError = error;
        }
    }
}
