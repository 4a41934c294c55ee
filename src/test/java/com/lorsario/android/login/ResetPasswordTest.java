package com.lorsario.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.login.activity.GetCodeActivity;
import com.lorsario.android.login.activity.InputPhoneActivity;
import com.lorsario.android.login.activity.ReSetPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.LoginPaths;
import backend.User;

/**
 * "忘记密码" as the sign-in home opens it (InputPhoneActivity type 2): the phone gets a code from
 * the stand-in, the code is checked, and ReSetPwdActivity sets the account's new password.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    private static final String PHONE = "13700060061";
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
    public void theSentCodeLetsTheUserSetANewPassword() {
        User user = host.backend.state().register(PHONE);
        user.pwd = "old12345";
        Activity input = host.launch(new Intent(host.app, InputPhoneActivity.class).putExtra("type", 2), 300);
        ((EditText) input.findViewById(R.id.et_phone)).setText(PHONE);
        input.findViewById(R.id.tv_get_code).performClick();
        assertTrue(host.runUntil(GetCodeActivity.class, 2000));
        for (int i = 0; i < 40 && LoginPaths.sentCode(host.backend.state(), PHONE) == null; i++) {
            host.run(50);
        }
        String code = LoginPaths.sentCode(host.backend.state(), PHONE);
        assertNotNull(code);

        ViewGroup boxes = host.current().findViewById(R.id.et_get_code);
        EditText typed = null;
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) {
                typed = (EditText) boxes.getChildAt(i);
            }
        }
        typed.setText(code);
        assertTrue(host.runUntil(ReSetPwdActivity.class, 3000));

        Activity reset = host.current();
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("new12345");
        ((EditText) reset.findViewById(R.id.et_again_pwd)).setText("new12345");
        reset.findViewById(R.id.tv_reset_ok).performClick();
        host.run(1500);
        assertEquals("密码设置成功，请重新登录!", ShadowToast.getTextOfLatestToast());
        assertEquals("new12345", user.pwd);
    }
}
