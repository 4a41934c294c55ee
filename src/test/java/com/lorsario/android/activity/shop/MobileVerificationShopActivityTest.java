package com.lorsario.android.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.data.MyExchangeData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.LoginPaths;
import backend.User;

/**
 * The mall's SMS check (MobileVerificationShopActivity) in its cancel mode: without a code it asks
 * for one; with the code sent to the bound phone the order is cancelled and its price comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileVerificationShopActivityTest {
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
    public void cancelsTheOrderWithTheCode() {
        User user = host.signIn("13700120003", 5000);
        host.post("/IFS/ChangeTrade/Change_SaveMailInfo.ashx", "cname", "王五", "tel", user.phone, "address", "幸福路1号");
        host.post("/IFS/GoldMoneyMall/Mall_ChangeTradeNew.ashx", "issue", "M103", "mobileno", user.phone,
                "code", LoginPaths.sendCode(host.backend.state(), user.phone), "vouchermoney", "", "vouchernum", "");
        assertEquals(5000 - 990, user.coins());
        MyExchangeData.ItemsBean order = new MyExchangeData.ItemsBean();
        order.setCid("1");
        order.setStatusr(0);

        Intent intent = new Intent(host.app, MobileVerificationShopActivity.class)
                .putExtra("phone", user.phone).putExtra("data", order).putExtra("type", 0);
        Activity check = host.launch(intent, 500);
        check.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        check.findViewById(R.id.tv_get_code).performClick();
        host.run(1000);
        ((EditText) check.findViewById(R.id.et_code)).setText(LoginPaths.sentCode(host.backend.state(), user.phone));
        check.findViewById(R.id.tv_confirm).performClick();
        host.run(1000);

        assertTrue(check.isFinishing());
        assertEquals(5000, user.coins());
    }
}
