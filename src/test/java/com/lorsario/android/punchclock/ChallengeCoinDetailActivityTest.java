package com.lorsario.android.punchclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.punchclock.activity.ChallengeCoinDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.User;

/**
 * "挑战币明细", opened as "我的战绩" opens it (with the balance it showed): it lists the signed-in
 * user's coin movements from the stand-in, newest first, and the balance the stand-in holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeCoinDetailActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.signIn("13800000022", 0);
        host.backend.state().move(user, 500, "签到奖励");
        host.backend.state().move(user, -200, "早起打卡挑战报名");
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void listsTheCoinMovements() {
        Intent intent = new Intent(host.app, ChallengeCoinDetailActivity.class).putExtra("challenge_coin", 0.0);
        Activity shown = host.launch(intent, 2000);

        assertTrue(shown instanceof ChallengeCoinDetailActivity);
        assertEquals("3.0", ((TextView) shown.findViewById(R.id.tv_money)).getText().toString());
        List<String> texts = host.texts().get(ChallengeCoinDetailActivity.class.getName());
        int paid = texts.indexOf("早起打卡挑战报名");
        int reward = texts.indexOf("签到奖励");
        assertTrue(texts.toString(), paid >= 0 && reward > paid);
        assertTrue(texts.contains("-2.0"));
    }
}
