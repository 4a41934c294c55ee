package com.lorsario.android.mycenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.android.AppHost;
import com.lorsario.android.mycenter.activity.HistoryRedEnvelopesActivity;
import com.lorsario.android.mycenter.activity.MyRedEnvelopesActivity;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.MyCenterPaths;
import backend.User;

/**
 * My red packets (mycenter.MyRedEnvelopesActivity) lists the coupon still valid; its history
 * link opens HistoryRedEnvelopesActivity, which lists the expired one.
 */
@RunWith(RobolectricTestRunner.class)
public class RedEnvelopesActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private List<String> shown() {
        return host.texts().get(host.current().getClass().getName());
    }

    @Test
    public void listsTheValidCouponThenTheExpiredOne() {
        User user = host.signIn("13700110401", 0);
        MyCenterPaths.giveCoupon(host.backend.state(), user, "2", 20, 7);
        MyCenterPaths.giveCoupon(host.backend.state(), user, "3", 50, -1);

        Activity activity = host.launch(new Intent(host.app, MyRedEnvelopesActivity.class), 2000);
        List<String> shown = shown();
        assertTrue(shown.toString(), shown.contains("提现20元时可用") && shown.contains("去使用"));
        assertFalse(shown.toString(), shown.contains("提现50元时可用"));

        activity.findViewById(R.id.tv_history).performClick();
        assertTrue(host.runUntil(HistoryRedEnvelopesActivity.class, 2000));
        host.run(1500);
        shown = shown();
        assertTrue(shown.toString(), shown.contains("提现50元时可用") && shown.contains("已过期"));
        assertFalse(shown.toString(), shown.contains("提现20元时可用"));
    }
}
