package com.lorsario.android.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.BugEggsActivity;
import com.lorsario.android.change.activity.ConfirmBugEggsActivity;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.User;

/**
 * Buying a gold-egg pack (change.BugEggsActivity, then ConfirmBugEggsActivity): the page shows the
 * stand-in's balance; the small pack (1 yuan for 10000 eggs) is paid from the balance and its
 * eggs come in; two of the large pack, within the balance, can be bought.
 */
@RunWith(RobolectricTestRunner.class)
public class BugEggsActivityTest {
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
    public void buysThePackWithTheBalance() {
        User user = host.signIn("13800138041", 1000);
        Activity packs = host.launch(new Intent(host.app, BugEggsActivity.class), 2000);
        assertEquals("10.00元", ((TextView) packs.findViewById(R.id.tv_coin)).getText().toString());

        RecyclerView list = packs.findViewById(R.id.rlv_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(host.runUntil(ConfirmBugEggsActivity.class, 3000));
        host.run(1500);

        Activity confirm = host.current();
        assertEquals("1.0元", ((TextView) confirm.findViewById(R.id.tv_user_price)).getText().toString());
        confirm.findViewById(R.id.tv_submit).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_right).performClick();
        host.run(1500);

        assertEquals(1000 - 100 + 10000 / 10, user.coins());
    }

    @Test
    public void twoLargePacksWithinTheBalanceCanBeBought() {
        host.signIn("13800138042", 2000);
        Activity packs = host.launch(new Intent(host.app, BugEggsActivity.class), 2000);
        ((RecyclerView) packs.findViewById(R.id.rlv_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog quantity = ShadowDialog.getLatestDialog();
        quantity.findViewById(R.id.tv_add_bot).performClick();
        quantity.findViewById(R.id.tv_ok).performClick();
        assertTrue(host.runUntil(ConfirmBugEggsActivity.class, 3000));
        host.run(1500);

        TextView submit = host.current().findViewById(R.id.tv_submit);
        assertEquals("x 2份", ((TextView) host.current().findViewById(R.id.tv_num)).getText().toString());
        assertEquals("确定购买", submit.getText().toString());
        assertTrue(submit.isEnabled());
    }
}
