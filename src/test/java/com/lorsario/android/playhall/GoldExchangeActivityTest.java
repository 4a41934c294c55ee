package com.lorsario.android.playhall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.User;

/**
 * "购买金蛋": the balance shown is the user's; more eggs than it buys are refused on the spot; a
 * purchase within it is confirmed, announced, and booked in the user's ledger.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldExchangeActivityTest {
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
    public void buysEggsWithTheBalance() {
        User user = host.signIn("13700100005", 300);
        Activity from = Robolectric.setupActivity(Activity.class);
        GoldExchangeActivity.launch(from);
        assertTrue(host.runUntil(GoldExchangeActivity.class, 2000));
        host.run(1000);
        Activity screen = host.current();
        EditText balance = screen.findViewById(R.id.et_jinbi);
        EditText eggs = screen.findViewById(R.id.et_eggs);
        assertEquals("3000", balance.getText().toString());

        eggs.setText("5000");
        screen.findViewById(R.id.tv_confirm).performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(host.dialogs().isEmpty());

        eggs.setText("1200");
        screen.findViewById(R.id.tv_confirm).performClick();
        host.run(200);
        Dialog confirm = host.dialogs().get(0);
        List<String> asked = host.texts().get("dialog " + confirm.getClass().getName());
        assertTrue(asked.toString(), asked.contains("确认使用1200余额购买1200金蛋吗？"));
        confirm.findViewById(R.id.tv_quit).performClick();
        host.run(1500);
        Dialog done = host.dialogs().get(host.dialogs().size() - 1);
        assertTrue(host.texts().toString(), host.texts().get("dialog " + done.getClass().getName()).contains("你购买的1200金蛋已成功到账!"));
        assertEquals("1,800", balance.getText().toString());

        List<?> ledger = (List<?>) host.post("/IFS/EntertainHall/Entertain_GoldEggsFlow.ashx", "pageindex", "1", "pagesize", "10").get("ranklist");
        assertEquals("购买金蛋", ((Map<?, ?>) ledger.get(0)).get("descript"));
        assertEquals("余额购买金蛋", ((Map<?, ?>) ledger.get(1)).get("descript"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void aSecondPurchaseLowersTheBalanceAgain() {
        host.signIn("13700100006", 300);
        Activity from = Robolectric.setupActivity(Activity.class);
        GoldExchangeActivity.launch(from);
        assertTrue(host.runUntil(GoldExchangeActivity.class, 2000));
        host.run(1000);
        Activity screen = host.current();
        EditText balance = screen.findViewById(R.id.et_jinbi);
        EditText eggs = screen.findViewById(R.id.et_eggs);
        assertEquals("3000", balance.getText().toString());

        eggs.setText("1200");
        screen.findViewById(R.id.tv_confirm).performClick();
        host.run(200);
        host.dialogs().get(0).findViewById(R.id.tv_quit).performClick();
        host.run(1500);
        assertEquals("1,800", balance.getText().toString());
        host.dialogs().get(0).findViewById(R.id.tv_confirm).performClick();

        eggs.setText("1200");
        screen.findViewById(R.id.tv_confirm).performClick();
        host.run(200);
        host.dialogs().get(0).findViewById(R.id.tv_quit).performClick();
        host.run(1500);
        assertEquals("600", balance.getText().toString());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
