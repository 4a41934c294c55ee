package com.lorsario.android.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorsario.android.AppHost;
import com.lorsario.android.login.data.CodeData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Reply;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The Retrofit path the Kotlin screens use: RetrofitUtils posts the form with the device headers of
 * InterceptorUtil, and BaseObserver sorts the reply by its status (success, -9 failure, 1000 signs
 * out) and turns a server that can't be reached into onFailure.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    private AppHost host;
    private final Map<String, String> seen = new ConcurrentHashMap<>();
    private final Callback callback = new Callback();

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.backend.on("/IFS/Test/Status.ashx", call -> {
            seen.putAll(call.headers);
            seen.put("mobile", call.param("mobile"));
            int status = call.intParam("status", 0);
            return status == 0 ? Reply.ok() : Reply.fail(status, "status " + status);
        });
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void post(String url, String status) {
        Map<String, String> params = new java.util.HashMap<>();
        params.put("mobile", "13800138000");
        params.put("status", status);
        RetrofitUtils.Companion.getInstance(host.app).getVerificationCode(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(host.app, callback));
        for (int i = 0; i < 100 && callback.events.isEmpty() && Shadows.shadowOf(host.app).getBroadcastIntents().isEmpty(); i++) {
            host.run(100);
        }
    }

    @Test
    public void postsFormWithDeviceHeadersAndDeliversSuccess() {
        post("/IFS/Test/Status.ashx", "0");

        assertEquals("13800138000", seen.get("mobile"));
        assertEquals("2", seen.get("ptype"));
        assertEquals(String.valueOf(ProjectConfig.Companion.getVERSION_CODE()), seen.get("appversionid"));
        assertEquals(Collections.singletonList("success 0"), callback.events);
    }

    @Test
    public void sortsFailingStatuses() {
        post("/IFS/Test/Status.ashx", "-9");
        assertEquals(Collections.singletonList("failure status -9"), callback.events);

        callback.events.clear();
        post("/IFS/Test/Status.ashx", "1000");
        assertTrue(callback.events.isEmpty());
        Intent signOut = Shadows.shadowOf(host.app).getBroadcastIntents().get(0);
        assertEquals("com.lorsario.android.broadcast.LoginOutBroadcastReceiver", signOut.getComponent().getClassName());
        assertEquals("status 1000", signOut.getStringExtra("MSG"));
    }

    @Test
    public void unreachableServerEndsInFailure() {
        post("http://127.0.0.1:9/IFS/Test/Status.ashx", "0");
        assertEquals(Collections.singletonList("failure 连接超时!"), callback.events);
    }

    private static class Callback implements AbstractNetCallback<CodeData> {
        final List<String> events = new ArrayList<>();

        @Override
        public void onFailure(String e, boolean isNetWorkError) {
            events.add("failure " + e);
        }

        @Override
        public void onSuccees(CodeData codeData) {
            events.add("success " + codeData.getStatus());
        }

        @Override
        public void onRequestStart() {
        }

        @Override
        public void onRequestEnd() {
        }

        @Override
        public void onComplete() {
        }
    }
}
