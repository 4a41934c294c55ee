package com.lorsario.android.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.ExchangeListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The exchange goods list (ExchangeListActivity, as the lottery home opens it with the user's
 * eggs): the goods those eggs reach; the price tab puts the dearest first.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeListActivityTest {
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
    public void listsWhatTheEggsReach() {
        host.signIn("13700130007", 25000);
        Intent intent = new Intent(host.app, ExchangeListActivity.class).putExtra("title", "商品列表")
                .putExtra("pid", "").putExtra("cid", "").putExtra("eggs", "250000");
        Activity list = host.launch(intent, 2000);
        RecyclerView goods = list.findViewById(R.id.rlv);
        assertEquals(2, goods.getAdapter().getItemCount());

        list.findViewById(R.id.ll_sort_price).performClick();
        host.run(2000);
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 4000);
        assertEquals("京东E卡20元", ((TextView) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_des)).getText().toString());
        assertTrue(host.errors().isEmpty());
    }
}
