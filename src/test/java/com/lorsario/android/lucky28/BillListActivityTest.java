package com.lorsario.android.lucky28;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorsario.android.AppHost;
import com.lorsario.android.lucky28.activity.BillListActivity;
import com.lorsario.android.utils.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.GameRounds;
import backend.User;

/**
 * "牛人榜单": a user who guessed the code of the round drawn last heads today's list with what the
 * guess gained.
 */
@RunWith(RobolectricTestRunner.class)
public class BillListActivityTest {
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
    public void winnerHeadsTodaysList() {
        User user = host.signIn("13800005678", 1000);
        long issue = GameRounds.guessLastDrawn(host.backend.state(), user, 100);
        long gain = GameRounds.payout(issue, 100) - 100;

        host.launch(new Intent(host.app, BillListActivity.class), 2000);
        List<String> shown = host.texts().get(BillListActivity.class.getName());
        assertTrue(shown.toString(), shown.contains("牛人榜单"));
        assertTrue(shown.toString(), shown.contains(user.nickname));
        assertTrue(shown.toString(), shown.contains("+" + StringUtils.formatNum(gain)));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
