package com.lorsario.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.login.activity.GetCodeActivity;
import com.lorsario.android.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.LoginPaths;

/**
 * The sign-in home login.activity.LoginActivity (opened from the start command; launch() goes to
 * the phone screen): it offers this device's last sign-in that the stand-in remembers (phone and
 * code, the number masked), a WeChat sign-in ends cancelled (the Umeng stand-in), and the offered
 * sign-in opens the code screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13700060051";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void offersTheLastSignInOfThisDevice() {
        host.signIn(PHONE, 0);
        String code = LoginPaths.sendCode(host.backend.state(), PHONE);
        host.post("/IFS/Promotion/TG_MobileLogin.ashx", "mobileno", PHONE, "verificationcode", code);

        Activity activity = host.launch(new Intent(host.app, LoginActivity.class), 1500);
        assertEquals("获取验证码登录", ((TextView) activity.findViewById(R.id.tv_first_login)).getText().toString());
        assertEquals("137****0051", ((TextView) activity.findViewById(R.id.tv_account)).getText().toString());

        activity.findViewById(R.id.ll_bottom_wechat_login).performClick();
        host.run(300);
        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
        assertSame(activity, host.current());

        activity.findViewById(R.id.ll_first_login).performClick();
        assertTrue(host.runUntil(GetCodeActivity.class, 2000));
    }
}
