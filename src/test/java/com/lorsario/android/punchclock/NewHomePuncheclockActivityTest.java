package com.lorsario.android.punchclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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
import java.util.Map;

import backend.User;

/**
 * The early-rise challenge home, opened as the activity centre opens it: it shows the balance the
 * stand-in holds, entering tomorrow's challenge pays the stake chosen for that balance and opens
 * the result page; with too small a balance the screen refuses before asking the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewHomePuncheclockActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13800000061", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void entersTomorrowsChallenge() {
        host.backend.state().move(user, 1000, "任务奖励");
        Activity shown = host.launch(new Intent(host.app, NewHomePuncheclockActivity.class), 2000);

        assertTrue(shown instanceof NewHomePuncheclockActivity);
        assertEquals("10.0元", ((TextView) shown.findViewById(R.id.punchclock_pay_sum)).getText().toString());

        shown.findViewById(R.id.btn_challeng).performClick();
        assertTrue(host.runUntil(ChallengePaySuccActivity.class, 3000));
        assertEquals(500, user.coins());
    }

    @Test
    public void tooSmallABalanceIsRefused() {
        Activity shown = host.launch(new Intent(host.app, NewHomePuncheclockActivity.class), 2000);

        shown.findViewById(R.id.btn_challeng).performClick();
        host.run(500);

        assertTrue(host.current() instanceof NewHomePuncheclockActivity);
        boolean told = false;
        for (Map.Entry<String, List<String>> screen : host.texts().entrySet()) {
            told |= screen.getKey().startsWith("dialog") && screen.getValue().contains("余额不足");
        }
        assertTrue(host.texts().toString(), told);
        assertFalse(host.backend.log().toString().contains("Act_ClockIn_Enroll"));
    }
}
