package com.lorsario.android.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.AddEditAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mall's order confirm (ShopChangeActivity, as a good's page opens it): the good and the sum to
 * pay from the balance; a good sent by post without an address asks for one first.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopChangeActivityTest {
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
    public void asksForTheAddressOfAPostedGood() {
        host.signIn("13700120010", 5000);
        Activity confirm = host.launch(new Intent(host.app, ShopChangeActivity.class).putExtra("ISSUE", "M103"), 1500);

        assertEquals("数据线", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("9.9元", ((TextView) confirm.findViewById(R.id.tv_sum_price)).getText().toString());
        assertEquals("余额购买", ((TextView) confirm.findViewById(R.id.tv_change)).getText().toString());

        confirm.findViewById(R.id.tv_change).performClick();
        assertTrue(host.runUntil(AddEditAddressActivity.class, 2000));
        assertTrue(host.errors().isEmpty());
    }
}
