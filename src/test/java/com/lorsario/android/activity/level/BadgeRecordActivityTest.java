package com.lorsario.android.activity.level;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.User;

/**
 * The badge exchange records (BadgeRecordActivity, the exchange's "兑换记录"): the red packet
 * bought with badges, paid into the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeRecordActivityTest {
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
    public void listsTheRewardBought() {
        User user = host.signIn("13700120018", 100);
        host.backend.state().move(user, 10, "试玩奖励");
        host.backend.state().move(user, 10, "签到奖励");
        host.post("/IFS/RewardExchange/RewardExchang.ashx", "rewardid", "1");

        Activity exchange = host.launch(new Intent(host.app, BadgeExchangeActivity.class), 1000);
        exchange.findViewById(R.id.tv_right).performClick();
        assertTrue(host.runUntil(BadgeRecordActivity.class, 2000));
        host.run(1500);

        RecyclerView list = host.current().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        collect(list.findViewHolderForAdapterPosition(0).itemView, texts);
        assertTrue(String.valueOf(texts), texts.contains("0.3元红包"));
        assertTrue(String.valueOf(texts), texts.contains("已到账"));
        assertTrue(host.errors().isEmpty());
    }

    private static void collect(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
