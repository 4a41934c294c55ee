package com.lorsario.android.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.change.activity.MobileBindingSuccessActivity;
import com.lorsario.android.change.activity.UpdateBindingPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.ChangePaths;
import backend.LoginPaths;
import backend.User;

/**
 * Changing the bound phone (change.UpdateBindingPhoneActivity, from the binding success page): the
 * code sent to the old number opens the binding of a new one, which then replaces it.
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
        User user = host.signIn("13700130003", 0);
        Activity shown = host.launch(new Intent(host.app, MobileBindingSuccessActivity.class).putExtra("phone", user.phone), 500);
        shown.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.runUntil(UpdateBindingPhoneActivity.class, 2000));

        Activity update = host.current();
        update.findViewById(R.id.tv_get_code).performClick();
        host.run(1500);
        ((EditText) update.findViewById(R.id.et_code)).setText(LoginPaths.sentCode(host.backend.state(), user.phone));
        update.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.runUntil(MobileBindingActivity.class, 3000));

        Activity rebind = host.current();
        ((EditText) rebind.findViewById(R.id.et_phone)).setText("13900004444");
        rebind.findViewById(R.id.tv_get_code).performClick();
        host.run(1500);
        ((EditText) rebind.findViewById(R.id.et_code)).setText(LoginPaths.sentCode(host.backend.state(), "13900004444"));
        rebind.findViewById(R.id.tv_confirm).performClick();

        assertTrue(host.runUntil(MobileBindingSuccessActivity.class, 3000));
        assertEquals("13900004444", ChangePaths.boundPhone(host.backend.state(), user));
        assertTrue(host.errors().isEmpty());
    }
}
