package com.lorsario.android.activity.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/**
 * The badge detail (BadgeListActivity, as the badge exchange's "徽章明细" opens it): a badge for
 * each reward, and the badges a bought reward took, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeListActivityTest {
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
    public void listsTheBadgesEarnedAndSpent() {
        User user = host.signIn("13700120017", 100);
        host.backend.state().move(user, 10, "试玩奖励");
        host.backend.state().move(user, 10, "签到奖励");
        host.post("/IFS/RewardExchange/RewardExchang.ashx", "rewardid", "1");

        Activity exchange = host.launch(new Intent(host.app, BadgeExchangeActivity.class), 1000);
        exchange.findViewById(R.id.tv_badge_list).performClick();
        assertTrue(host.runUntil(BadgeListActivity.class, 2000));
        host.run(1500);

        RecyclerView list = host.current().findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View spent = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("徽章兑换0.3元红包", ((TextView) spent.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("-3徽章", ((TextView) spent.findViewById(R.id.tv_result)).getText().toString());
        View earned = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("获得徽章：签到奖励", ((TextView) earned.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+1徽章", ((TextView) earned.findViewById(R.id.tv_result)).getText().toString());
        assertTrue(host.errors().isEmpty());
    }
}
