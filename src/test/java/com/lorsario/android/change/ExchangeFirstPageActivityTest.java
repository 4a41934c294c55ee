package com.lorsario.android.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.ExchangeFirstPageActivity;
import com.lorsario.android.change.activity.ExchangeListActivity;
import com.lorsario.android.change.activity.ProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The gold-egg lottery home (ExchangeFirstPageActivity): the user's eggs (ten a fen of balance)
 * and the stand-in's goods; a good sent as a phone card opens its product page, "立即抽奖" the
 * whole list.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeFirstPageActivityTest {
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
    public void showsTheEggsAndTheGoods() {
        host.signIn("13700130006", 2000);
        Activity first = host.launch(new Intent(host.app, ExchangeFirstPageActivity.class), 2000);
        assertEquals("20,000", ((TextView) first.findViewById(R.id.tv_eggs)).getText().toString());

        RecyclerView goods = first.findViewById(R.id.rlv);
        assertEquals(4, goods.getAdapter().getItemCount());
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 4000);
        assertEquals("话费充值卡10元", ((TextView) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_des)).getText().toString());

        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(host.runUntil(ProductDetailActivity.class, 2000));
        host.current().finish();
        host.run(300);
        first.findViewById(R.id.tv_exchange).performClick();
        assertTrue(host.runUntil(ExchangeListActivity.class, 2000));
        assertTrue(host.errors().isEmpty());
    }
}
