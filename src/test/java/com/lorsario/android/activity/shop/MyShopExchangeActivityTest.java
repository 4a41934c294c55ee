package com.lorsario.android.activity.shop;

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
import org.robolectric.RobolectricTestRunner;

import backend.LoginPaths;
import backend.User;

/**
 * My mall orders (MyShopExchangeActivity with its MyShopExchangeFragment tabs): a card bought in
 * the mall is listed with its price, and its button opens the SMS check that hands out the card.
 */
@RunWith(RobolectricTestRunner.class)
public class MyShopExchangeActivityTest {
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
    public void listsTheOrderAndOpensItsCheck() {
        User user = host.signIn("13700120002", 5000);
        host.post("/IFS/GoldMoneyMall/Mall_ChangeTradeNew.ashx", "issue", "M203", "mobileno", user.phone,
                "code", LoginPaths.sendCode(host.backend.state(), user.phone), "vouchermoney", "", "vouchernum", "");

        Activity orders = host.launch(new Intent(host.app, MyShopExchangeActivity.class), 2000);
        RecyclerView list = orders.findViewById(R.id.rlv);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals("视频会员月卡", name.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_button).performClick();
        assertTrue(host.runUntil(MobileVerificationShopActivity.class, 2000));
        assertTrue(host.errors().isEmpty());
    }
}
