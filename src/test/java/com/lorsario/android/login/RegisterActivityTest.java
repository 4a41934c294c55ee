package com.lorsario.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.login.activity.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.LoginPaths;
import backend.User;

/**
 * "完善账号信息" (RegisterActivity.launch, from the user centre): an account signed in by phone and
 * code gets a code sent to its phone and sets its password with it; the success dialog names the
 * phone, which is now the sign-in account.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private static final String PHONE = "13700060071";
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
    public void theSentCodeCompletesTheAccountWithAPassword() {
        User user = host.signIn(PHONE, 0);
        Activity activity = host.launch(new Intent(host.app, RegisterActivity.class), 300);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        activity.findViewById(R.id.tv_get_code).performClick();
        for (int i = 0; i < 60 && ShadowToast.shownToastCount() == 0; i++) {
            host.run(50);
        }
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        String code = LoginPaths.sentCode(host.backend.state(), PHONE);
        assertNotNull(code);

        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("abc12345");
        ((EditText) activity.findViewById(R.id.et_re_pwd)).setText("abc12345");
        activity.findViewById(R.id.tv_register).performClick();
        host.run(1500);
        assertEquals("abc12345", user.pwd);
        assertFalse(host.dialogs().isEmpty());
        assertTrue(host.texts().toString(), host.texts().toString().contains(PHONE));
    }
}
