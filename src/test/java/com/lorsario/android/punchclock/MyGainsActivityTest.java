package com.lorsario.android.punchclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.punchclock.activity.MyGainsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/**
 * "我的战绩", opened as the punch-clock home opens it: it shows the signed-in user's balance as the
 * stand-in holds it, and no challenge days before the first challenge.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGainsActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13800000021", 0);
        host.backend.state().move(user, 1250, "任务奖励");
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsTheBalanceOfTheStandIn() {
        Activity shown = host.launch(new Intent(host.app, MyGainsActivity.class), 2000);

        assertTrue(shown instanceof MyGainsActivity);
        assertEquals("12.5", ((TextView) shown.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("0.0", ((TextView) shown.findViewById(R.id.tv_sum_give)).getText().toString());
        assertTrue(host.backend.log().contains("/IFS/Activity/ClockIn/Act_ClockIn_UserRecord.ashx -> status 0"));
    }

    @Test
    public void showsTheDaysJoinedAfterAnEnrolment() {
        host.post("/IFS/Activity/ClockIn/Act_ClockIn_Enroll.ashx", "paymoney", "1");
        Activity shown = host.launch(new Intent(host.app, MyGainsActivity.class), 2000);

        assertEquals("1", ((TextView) shown.findViewById(R.id.tv_join_day)).getText().toString());
        assertEquals("0", ((TextView) shown.findViewById(R.id.tv_success_day)).getText().toString());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
