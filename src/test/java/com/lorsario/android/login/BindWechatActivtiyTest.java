package com.lorsario.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.login.activity.BindWechatActivtiy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * "绑定微信" as the main screens open it (BindWechatActivtiy.launch): the WeChat authorization is
 * answered cancelled by the Umeng stand-in, so the screen says so, stays, and binds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BindWechatActivtiyTest {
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
    public void aCancelledAuthorizationBindsNothing() {
        host.signIn("13700060091", 0);
        Activity activity = host.launch(new Intent(host.app, BindWechatActivtiy.class), 300);
        activity.findViewById(R.id.ll_wechat_login).performClick();
        host.run(500);

        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
        assertSame(activity, host.current());
        assertFalse(host.backend.log().toString().contains("ad_BindThirdLogin"));
    }
}
