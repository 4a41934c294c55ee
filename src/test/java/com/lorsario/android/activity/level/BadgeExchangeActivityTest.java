package com.lorsario.android.activity.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/**
 * Badge exchange (BadgeExchangeActivity): the user's badges from the stand-in (one a reward); a
 * reward that needs more is refused; one that the badges cover, confirmed, pays into the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeExchangeActivityTest {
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
    public void exchangesTheBadgesForARedPacket() {
        User user = host.signIn("13700120016", 100);
        host.backend.state().move(user, 10, "试玩奖励");
        host.backend.state().move(user, 10, "签到奖励");
        Activity exchange = host.launch(new Intent(host.app, BadgeExchangeActivity.class), 1500);
        assertEquals("3", ((TextView) exchange.findViewById(R.id.tv_badge_value)).getText().toString());

        RecyclerView rewards = exchange.findViewById(R.id.recycler_badge);
        assertEquals(6, rewards.getAdapter().getItemCount());
        rewards.measure(0, 0);
        rewards.layout(0, 0, 1080, 4000);
        rewards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_btn).performClick();
        assertEquals("徽章不足，请继续完成任务", ShadowToast.getTextOfLatestToast());

        rewards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        host.run(1500);

        assertEquals(120 + 30, user.coins());
        assertEquals("0", ((TextView) exchange.findViewById(R.id.tv_badge_value)).getText().toString());
        assertTrue(host.errors().isEmpty());
    }
}
