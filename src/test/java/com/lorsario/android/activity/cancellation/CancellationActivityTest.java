package com.lorsario.android.activity.cancellation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.MobileBindingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The account cancellation intro (CancellationActivity): it names the account; without a checked
 * phone the request is refused and the dialog leads to binding the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class CancellationActivityTest {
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
    public void withoutAPhoneItLeadsToTheBinding() {
        long userid = host.signIn("13700120020", 0).userid;
        Activity intro = host.launch(new Intent(host.app, CancellationActivity.class).putExtra("mobilestatus", 0), 500);
        List<String> texts = host.texts().get(CancellationActivity.class.getName());
        assertTrue(String.valueOf(texts), String.valueOf(texts).contains("在注销" + userid + "所绑定的账号之前"));

        intro.findViewById(R.id.tv_login_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        assertTrue(host.runUntil(MobileBindingActivity.class, 2000));
        assertTrue(host.errors().isEmpty());
    }
}
