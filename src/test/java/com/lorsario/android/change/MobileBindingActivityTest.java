package com.lorsario.android.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.change.activity.MobileBindingSuccessActivity;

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
 * Binding a phone (change.MobileBindingActivity, type 0): no number is refused; a number and the
 * code sent to it bind it, and the success page (change.MobileBindingSuccessActivity) shows it.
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

    @Test
    public void bindsTheNumberWithTheCodeSent() {
        User user = host.signIn("13700130002", 0);
        Activity bind = host.launch(new Intent(host.app, MobileBindingActivity.class).putExtra("type", 0).putExtra("bid", ""), 500);
        bind.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900003333");
        bind.findViewById(R.id.tv_get_code).performClick();
        host.run(1500);
        ((EditText) bind.findViewById(R.id.et_code)).setText(LoginPaths.sentCode(host.backend.state(), "13900003333"));
        bind.findViewById(R.id.tv_confirm).performClick();

        assertTrue(host.runUntil(MobileBindingSuccessActivity.class, 3000));
        assertEquals("13900003333", ChangePaths.boundPhone(host.backend.state(), user));
        assertEquals("139****3333", ((TextView) host.current().findViewById(R.id.tv_phone)).getText().toString());
        assertTrue(host.errors().isEmpty());
    }
}
