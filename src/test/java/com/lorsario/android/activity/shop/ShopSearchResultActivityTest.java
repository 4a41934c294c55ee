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
 * The mall's search results (ShopSearchResultActivity, as the search opens it): the goods whose
 * name holds the words searched, and the words in the search bar.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchResultActivityTest {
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
    public void listsTheGoodsFound() {
        host.signIn("13700120009", 5000);
        Intent intent = new Intent(host.app, ShopSearchResultActivity.class).putExtra("ctype", "0").putExtra("contact", "话费")
                .putExtra("lowCoin", "").putExtra("hightCoin", "").putExtra("cid", "").putExtra("pid", "");
        Activity results = host.launch(intent, 1500);

        assertEquals("话费", ((TextView) results.findViewById(R.id.tv_search_contact)).getText().toString());
        RecyclerView goods = results.findViewById(R.id.recycler_contact);
        assertEquals(2, goods.getAdapter().getItemCount());
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 4000);
        assertEquals("话费10元", ((TextView) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_shop_title)).getText().toString());
        assertTrue(host.errors().isEmpty());
    }
}
