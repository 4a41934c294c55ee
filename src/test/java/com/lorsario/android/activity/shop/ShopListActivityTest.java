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

/**
 * A column of the mall (ShopListActivity, as the recommended tab's "more" opens it): its goods,
 * then sorted by price from the cheapest after two taps on the price sort; a good opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopListActivityTest {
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
    public void listsTheColumnAndSortsByPrice() {
        host.signIn("13700120007", 5000);
        Intent intent = new Intent(host.app, ShopListActivity.class).putExtra("type", 0).putExtra("title", "数码")
                .putExtra("pid", "1").putExtra("cid", "").putExtra("lowmoney", "").putExtra("highmoney", "").putExtra("ordertype", "");
        Activity list = host.launch(intent, 1500);
        RecyclerView goods = list.findViewById(R.id.recycler_contact);
        assertEquals(3, goods.getAdapter().getItemCount());
        assertEquals("蓝牙耳机", title(goods, 0));

        RecyclerView sort = list.findViewById(R.id.recycler_sort);
        sort.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.run(1000);
        sort.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.run(1000);
        assertEquals("数据线", title(goods, 0));

        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(host.runUntil(ShopDetailActivity.class, 2000));
        assertTrue(host.errors().isEmpty());
    }

    private static String title(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_shop_title)).getText().toString();
    }
}
