package com.lorsario.android.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.mycenter.activity.UpdatePwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.LoginPaths;
import backend.User;

/**
 * Changing the login password (mycenter.UpdatePwdActivity): with the SMS code the stand-in user's
 * password becomes the new one and the app signs out; two different entries are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePwdActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void fill(Activity activity, String pwd, String again, String code) {
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) activity.findViewById(R.id.et_re_pwd)).setText(again);
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        activity.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);
    }

    @Test
    public void changesThePasswordAndSignsOut() {
        User user = host.signIn("13700110601", 0);
        Activity activity = host.launch(new Intent(host.app, UpdatePwdActivity.class).putExtra("phone", user.phone), 500);

        activity.findViewById(R.id.tv_get_code).performClick();
        host.run(1000);
        fill(activity, "abc12345", "abc12346", LoginPaths.sentCode(host.backend.state(), user.phone));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        fill(activity, "abc12345", "abc12345", LoginPaths.sentCode(host.backend.state(), user.phone));
        assertEquals("修改成功，请重新登录!", ShadowToast.getTextOfLatestToast());
        assertEquals("abc12345", user.pwd);
        assertEquals(0, BaseApplication.getInstance().getLonginData().getUserid());
        assertTrue(activity.isFinishing() || activity.isDestroyed());
    }
}
