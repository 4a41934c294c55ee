package com.lorsario.android.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.LoginPaths;
import backend.User;

/**
 * My mall orders (MyShopExchangeActivity with its MyShopExchangeFragment tabs): a card bought in
 * the mall is listed with its price, and its button opens the SMS check that hands out the card;
 * a phone bill's check leads to the form that asks for the number, and once recharged its button
 * shows the recharge.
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

    @Test
    public void claimsAPhoneBillAndShowsTheRecharge() {
        User user = host.signIn("13700120009", 5000);
        host.post("/IFS/GoldMoneyMall/Mall_ChangeTradeNew.ashx", "issue", "M201", "mobileno", user.phone,
                "code", LoginPaths.sendCode(host.backend.state(), user.phone), "vouchermoney", "", "vouchernum", "");
        Activity orders = host.launch(new Intent(host.app, MyShopExchangeActivity.class), 2000);
        ((RecyclerView) orders.findViewById(R.id.rlv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_button).performClick();
        assertTrue(host.runUntil(MobileVerificationShopActivity.class, 2000));
        Activity check = host.current();
        check.findViewById(R.id.tv_get_code).performClick();
        host.run(1000);
        ((EditText) check.findViewById(R.id.et_code)).setText(LoginPaths.sentCode(host.backend.state(), user.phone));
        check.findViewById(R.id.tv_confirm).performClick();

        assertTrue(host.runUntil(ForAwardingShopActivity.class, 2000));
        Activity claim = host.current();
        assertTrue(String.valueOf(host.texts()), host.texts().get(ForAwardingShopActivity.class.getName()).contains("您正在领取话费10元，请填写充值手机号"));
        ((EditText) claim.findViewById(R.id.et_phone)).setText("13900002222");
        claim.findViewById(R.id.tv_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.runUntil(MyShopExchangeActivity.class, 3000));
        host.run(1500);

        ((RecyclerView) host.current().findViewById(R.id.rlv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_button).performClick();
        host.run(1000);
        assertTrue(String.valueOf(host.texts()), String.valueOf(host.texts()).contains("话费10元已充值到13900002222"));
    }
}
