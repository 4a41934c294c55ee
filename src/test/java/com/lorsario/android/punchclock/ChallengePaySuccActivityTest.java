package com.lorsario.android.punchclock;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.punchclock.activity.ChallengePaySuccActivity;
import com.lorsario.android.punchclock.activity.NewHomePuncheclockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The early-rise challenge's result page, opened by the challenge home once the entry is paid:
 * it shows the payment as made and the stand-in's note on when to clock in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengePaySuccActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700140061", 1000);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsThePaymentAndWhenToClockIn() {
        Activity home = host.launch(new Intent(host.app, NewHomePuncheclockActivity.class), 2000);
        home.findViewById(R.id.btn_challeng).performClick();
        assertTrue(host.runUntil(ChallengePaySuccActivity.class, 3000));
        host.run(500);

        List<String> texts = host.texts().get(ChallengePaySuccActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("支付成功"));
        String note = String.join(" ", texts);
        assertTrue(texts.toString(), note.contains("已支付5元挑战金") && note.contains("05:00-08:00 打卡"));
        assertTrue(host.backend.log().contains("/IFS/Activity/ClockIn/Act_ClockIn_AdInfo.ashx -> status 0"));
    }
}
