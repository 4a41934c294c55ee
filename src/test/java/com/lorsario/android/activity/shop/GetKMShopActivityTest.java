package com.lorsario.android.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.data.MyExchangeData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.LoginPaths;
import backend.User;

/**
 * A card bought in the mall: after the SMS check (MobileVerificationShopActivity, verification
 * mode) GetKMShopActivity shows the card number and password that the stand-in handed out.
 */
@RunWith(RobolectricTestRunner.class)
public class GetKMShopActivityTest {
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
    public void showsTheCardAfterTheCheck() {
        User user = host.signIn("13700120004", 5000);
        host.post("/IFS/GoldMoneyMall/Mall_ChangeTradeNew.ashx", "issue", "M203", "mobileno", user.phone,
                "code", LoginPaths.sendCode(host.backend.state(), user.phone), "vouchermoney", "", "vouchernum", "");
        MyExchangeData.ItemsBean order = new MyExchangeData.ItemsBean();
        order.setCid("1");
        order.setStatusr(1);
        order.setQstatus(6);

        host.launch(new Intent(host.app, MobileVerificationShopActivity.class)
                .putExtra("phone", user.phone).putExtra("data", order).putExtra("type", 1), 500);
        host.current().findViewById(R.id.tv_get_code).performClick();
        host.run(1000);
        ((EditText) host.current().findViewById(R.id.et_code)).setText(LoginPaths.sentCode(host.backend.state(), user.phone));
        host.current().findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.runUntil(GetKMShopActivity.class, 3000));
        host.run(1000);

        Map<?, ?> card = (Map<?, ?>) host.post("/IFS/MyAccount/GoldMoneyMall/MyMall_CardDetail.ashx", "cid", "1").get("data");
        assertEquals(card.get("cardno"), ((TextView) host.current().findViewById(R.id.tv_km)).getText().toString());
        assertEquals(card.get("cardpwd"), ((TextView) host.current().findViewById(R.id.tv_mm)).getText().toString());
        assertTrue(host.errors().isEmpty());
    }
}
