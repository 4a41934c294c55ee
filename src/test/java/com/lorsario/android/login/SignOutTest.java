package com.lorsario.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.login.activity.InputPhoneActivity;
import com.lorsario.android.mycenter.activity.NewMySettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-out from the settings ("退出登录"): the app forgets the signed-in user and opens the sign-in
 * (LoginActivity.launch, the phone screen).
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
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
    public void signingOutForgetsTheUserAndOpensTheSignIn() {
        host.signIn("13700060101", 0);
        Activity settings = host.launch(new Intent(host.app, NewMySettingActivity.class), 1000);
        settings.findViewById(R.id.tv_logout).performClick();

        assertTrue(host.runUntil(InputPhoneActivity.class, 2000));
        assertEquals(0, BaseApplication.getInstance().getLonginData().getUserid());
        assertEquals("", BaseApplication.getInstance().getLonginData().getToken());
    }
}
