package com.lorsario.android.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.ConfirmExchangeActivity;
import com.lorsario.android.change.activity.ExchangeDetailActivity;
import com.lorsario.android.change.activity.ExchangeSuccessActivity;
import com.lorsario.android.change.activity.MobileVerificationActivity;
import com.lorsario.android.change.data.ExchangeListData;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.LoginPaths;
import backend.Reply;
import backend.User;

/**
 * Exchanging gold eggs for a good (change.ExchangeDetailActivity, then ConfirmExchangeActivity and
 * the SMS check of MobileVerificationActivity): the good's eggs (100000, 10 yuan of balance) leave
 * the stand-in's balance and the success screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeDetailActivityTest {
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
    public void exchangesTheGoodForEggs() {
        User user = host.signIn("13800138141", 20000);
        host.post("/IFS/ChangeTrade/Change_RealName.ashx", "cname", "周八", "idcard", "110105199003071234");
        ExchangeListData.ItemsBean good = new ExchangeListData.ItemsBean();
        good.setIssue("1001");

        Activity detail = host.launch(new Intent(host.app, ExchangeDetailActivity.class).putExtra("data", good), 2000);
        detail.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.runUntil(ConfirmExchangeActivity.class, 3000));
        host.run(1500);

        host.current().findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.runUntil(MobileVerificationActivity.class, 3000));
        host.run(1000);

        Activity verify = host.current();
        verify.findViewById(R.id.tv_get_code).performClick();
        host.run(1500);
        ((EditText) verify.findViewById(R.id.et_code)).setText(LoginPaths.sentCode(host.backend.state(), user.phone));
        verify.findViewById(R.id.tv_confirm).performClick();

        assertTrue(host.runUntil(ExchangeSuccessActivity.class, 4000));
        assertEquals(20000 - 10000, user.coins());
    }

    @Test
    public void aGoodWithoutAnOriginalPriceShowsAtAnotherVipLevel() {
        host.signIn("13800138142", 20000);
        host.backend.on("/IFS/ChangeTrade/Change_TradeDetail.ashx", call -> Reply.ok().with("items", Collections.singletonList(
                Reply.map("issue", "1001", "tradename", "话费充值卡10元", "goldeggs", 100000, "viplevel", "5", "ygoldeggs", ""))));
        ExchangeListData.ItemsBean good = new ExchangeListData.ItemsBean();
        good.setIssue("1001");
        Activity detail = host.launch(new Intent(host.app, ExchangeDetailActivity.class).putExtra("data", good), 2000);
        assertEquals("话费充值卡10元", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
