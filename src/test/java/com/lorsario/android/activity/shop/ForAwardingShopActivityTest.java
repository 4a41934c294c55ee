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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.LoginPaths;
import backend.User;

/**
 * Claiming a phone recharge bought in the mall (ForAwardingShopActivity): a short number is
 * refused; a right one, confirmed in the dialog, is recharged and the order shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ForAwardingShopActivityTest {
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
    public void rechargesTheNumberGiven() {
        User user = host.signIn("13700120005", 5000);
        host.post("/IFS/GoldMoneyMall/Mall_ChangeTradeNew.ashx", "issue", "M201", "mobileno", user.phone,
                "code", LoginPaths.sendCode(host.backend.state(), user.phone), "vouchermoney", "", "vouchernum", "");
        MyExchangeData.ItemsBean order = new MyExchangeData.ItemsBean();
        order.setCid("1");
        order.setDescript("话费10元");

        Activity claim = host.launch(new Intent(host.app, ForAwardingShopActivity.class).putExtra("data", order).putExtra("type", 1), 1000);
        assertTrue(host.texts().get(ForAwardingShopActivity.class.getName()).contains("您正在领取话费10元，请填写充值手机号"));
        EditText number = claim.findViewById(R.id.et_phone);
        number.setText("1390000");
        claim.findViewById(R.id.tv_confirm).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        number.setText("13900001111");
        claim.findViewById(R.id.tv_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        host.run(1000);

        assertTrue(claim.isFinishing());
        Map<?, ?> first = (Map<?, ?>) ((List<?>) host.post("/IFS/MyAccount/GoldMoneyMall/MyMall_List.ashx", "statetype", "0").get("items")).get(0);
        assertEquals("已充值", first.get("status"));
    }

    @Test
    public void tappingThePhoneRowBeforeTheSavedPhonesArriveKeepsTheScreen() {
        host.signIn("13700120006", 5000);
        MyExchangeData.ItemsBean order = new MyExchangeData.ItemsBean();
        order.setCid("1");
        order.setDescript("话费10元");

        // the stand-in answers nothing while its state is held: the saved phones are still on their way
        synchronized (host.backend.state()) {
            Activity claim = host.launch(new Intent(host.app, ForAwardingShopActivity.class).putExtra("data", order).putExtra("type", 1), 500);
            claim.findViewById(R.id.rl_phone).performClick();
        }
        host.run(1000);

        assertTrue(host.current() instanceof ForAwardingShopActivity);
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
