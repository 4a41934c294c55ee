package com.lorsario.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.ChangePaths;
import backend.LoginPaths;
import backend.User;

/**
 * Changing the bound phone (mine.UpdateBindingPhoneActivity), opened from the binding success
 * screen: the code sent to the old number opens the second binding, whose code binds the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateBindingPhoneActivityTest {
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
    public void movesTheBindingToTheNewNumber() {
        User user = host.signIn("13800138031", 0);
        Intent success = new Intent(host.app, MobileBindingSuccessActivity.class).putExtra("phone", "13800138031");
        Activity shown = host.launch(success, 500);
        shown.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.runUntil(UpdateBindingPhoneActivity.class, 2000));

        Activity update = host.current();
        update.findViewById(R.id.tv_get_code).performClick();
        host.run(1500);
        ((EditText) update.findViewById(R.id.et_code)).setText(LoginPaths.sentCode(host.backend.state(), "13800138031"));
        update.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.runUntil(MobileBindingActivity.class, 3000));

        Activity rebind = host.current();
        ((EditText) rebind.findViewById(R.id.et_phone)).setText("13700001111");
        rebind.findViewById(R.id.tv_get_code).performClick();
        host.run(1500);
        ((EditText) rebind.findViewById(R.id.et_code)).setText(LoginPaths.sentCode(host.backend.state(), "13700001111"));
        rebind.findViewById(R.id.tv_confirm).performClick();

        assertTrue(host.runUntil(MobileBindingSuccessActivity.class, 3000));
        assertEquals("13700001111", ChangePaths.boundPhone(host.backend.state(), user));
    }
}
