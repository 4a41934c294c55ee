package com.lorsario.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.kotlin.first.NewFirstActivity;
import com.lorsario.android.login.activity.AccountLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.User;

/**
 * The password sign-in of login.activity.LoginActivity ("账号登录"): a wrong password gets the
 * stand-in's refusal and stays; the right one signs the account in and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginActivityTest {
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
    public void wrongPasswordIsRefusedThenTheRightOneSignsIn() {
        User user = host.backend.state().register("13800138026");
        user.pwd = "abc12345";
        Activity activity = host.launch(new Intent(host.app, AccountLoginActivity.class), 300);

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800138026");
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("abc00000");
        activity.findViewById(R.id.tv_login).performClick();
        host.run(1500);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertSame(activity, host.current());

        ((EditText) activity.findViewById(R.id.et_pwd)).setText("abc12345");
        activity.findViewById(R.id.tv_login).performClick();
        assertTrue(host.runUntil(NewFirstActivity.class, 5000));
        assertEquals(user.userid, BaseApplication.getInstance().getLonginData().getUserid());
    }
}
