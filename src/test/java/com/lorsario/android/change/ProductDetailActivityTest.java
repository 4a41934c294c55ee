package com.lorsario.android.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.ConfirmExchangeActivity;
import com.lorsario.android.change.activity.IdentityAuthenticationActivity;
import com.lorsario.android.change.activity.ProductDetailActivity;
import com.lorsario.android.change.data.ExchangeListData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.Reply;

/**
 * The product page of the lottery (ProductDetailActivity): the good and its eggs from the stand-in;
 * without a real name the exchange first asks for it, with one it goes on to the order confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {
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
    public void asksForTheRealNameBeforeTheExchange() {
        host.signIn("13700130008", 20000);
        ExchangeListData.ItemsBean good = new ExchangeListData.ItemsBean();
        good.setIssue("1001");
        Activity detail = host.launch(new Intent(host.app, ProductDetailActivity.class).putExtra("data", good), 2000);
        assertEquals("话费充值卡10元", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("100,000", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());

        detail.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.runUntil(IdentityAuthenticationActivity.class, 2000));

        host.post("/IFS/ChangeTrade/Change_RealName.ashx", "cname", "周八", "idcard", "110105199003071234");
        host.current().finish();
        host.run(300);
        detail.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.runUntil(ConfirmExchangeActivity.class, 2000));
        assertTrue(host.errors().isEmpty());
    }

    @Test
    public void aGoodWithoutAnOriginalPriceShowsAtAnotherVipLevel() {
        host.signIn("13700130009", 20000);
        host.backend.on("/IFS/ChangeTrade/Change_TradeDetail.ashx", call -> Reply.ok().with("items", Collections.singletonList(
                Reply.map("issue", "1001", "tradename", "话费充值卡10元", "goldeggs", 100000, "viplevel", "5", "ygoldeggs", ""))));
        ExchangeListData.ItemsBean good = new ExchangeListData.ItemsBean();
        good.setIssue("1001");
        Activity detail = host.launch(new Intent(host.app, ProductDetailActivity.class).putExtra("data", good), 2000);
        assertEquals("话费充值卡10元", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
