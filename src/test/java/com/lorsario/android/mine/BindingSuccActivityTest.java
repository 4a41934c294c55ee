package com.lorsario.android.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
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

/**
 * The WeChat binding page (mine.BindingSuccActivity): it shows the bound name; binding again goes
 * through the WeChat sign-in, whose stand-in answers "cancelled", so nothing is rebound.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingSuccActivityTest {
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
    public void showsTheNameAndStopsAtTheCancelledSignIn() {
        host.signIn("13800138101", 0);
        Intent intent = new Intent(host.app, BindingSuccActivity.class).putExtra("name", "阿明").putExtra("phone", "13800138101");
        Activity activity = host.launch(intent, 500);
        assertEquals("阿明", ((TextView) activity.findViewById(R.id.succ_username_binding)).getText().toString());

        activity.findViewById(R.id.tv_reBind).performClick();
        host.run(300);

        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
        assertEquals(0, host.backend.log().stream().filter(line -> line.contains("ad_BindThirdLogin")).count());
    }
}
