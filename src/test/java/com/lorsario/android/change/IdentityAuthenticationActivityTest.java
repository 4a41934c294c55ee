package com.lorsario.android.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.IdentityAuthenticationActivity;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ChangePaths;
import backend.User;

/**
 * The real-name check of the exchanges (change.IdentityAuthenticationActivity): an id card the
 * stand-in refuses keeps the form open with its message; a valid one passes and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityAuthenticationActivityTest {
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
    public void refusesAShortIdCardThenPasses() {
        User user = host.signIn("13800138071", 0);
        Intent intent = new Intent(host.app, IdentityAuthenticationActivity.class).putExtra("bundle_type", 1);
        Activity activity = host.launch(intent, 500);

        ((EditText) activity.findViewById(R.id.et_pwd)).setText("王五");
        ((EditText) activity.findViewById(R.id.et_re_pwd)).setText("1101051990");
        activity.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);
        assertEquals("姓名或身份证号不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(ChangePaths.realNamed(host.backend.state(), user));

        ((EditText) activity.findViewById(R.id.et_re_pwd)).setText("110105199003071234");
        activity.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);
        assertTrue(ChangePaths.realNamed(host.backend.state(), user));
        assertTrue(activity.isFinishing() || activity.isDestroyed());
    }
}
