package com.lorsario.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ChangePaths;
import backend.LoginPaths;
import backend.User;

/**
 * Binding a phone (mine.MobileBindingActivity, first binding, as the mine tab starts it): the code
 * the stand-in sent binds the number and the success screen shows it masked; a confirm without a
 * number is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileBindingActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Activity open() {
        Activity opener = host.launch(new Intent(host.app, NewAboutActivity.class), 500);
        MobileBindingActivity.launch(opener, 0, "");
        assertTrue(host.runUntil(MobileBindingActivity.class, 2000));
        return host.current();
    }

    @Test
    public void bindsTheNumberWithTheCodeSent() {
        User user = host.signIn("13800138021", 0);
        Activity activity = open();

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13912345678");
        activity.findViewById(R.id.tv_get_code).performClick();
        host.run(1500);
        String code = LoginPaths.sentCode(host.backend.state(), "13912345678");
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        activity.findViewById(R.id.tv_confirm).performClick();

        assertTrue(host.runUntil(MobileBindingSuccessActivity.class, 3000));
        assertEquals("13912345678", ChangePaths.boundPhone(host.backend.state(), user));
        assertEquals("139****5678", ((TextView) host.current().findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void asksForTheNumberFirst() {
        host.signIn("13800138022", 0);
        Activity activity = open();

        ((EditText) activity.findViewById(R.id.et_code)).setText("1234");
        activity.findViewById(R.id.tv_confirm).performClick();
        host.run(300);

        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof MobileBindingActivity);
    }
}
