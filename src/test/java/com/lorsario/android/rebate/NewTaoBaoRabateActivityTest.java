package com.lorsario.android.rebate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.rebate.activity.MyRabateActivity;
import com.lorsario.android.rebate.activity.NewTaoBaoRabateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The Taobao rebate shop: its category tabs and the first category's goods (RabateShopFragment),
 * a search without a word, and an order number handed in that "我的返利" (MyRabateActivity) then
 * lists.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTaoBaoRabateActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700140021", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsTheCategoriesAndTheFirstCategorysGoods() {
        Activity shown = host.launch(new Intent(host.app, NewTaoBaoRabateActivity.class), 2500);

        List<String> texts = host.texts().get(NewTaoBaoRabateActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("精选"));
        assertTrue(texts.toString(), texts.contains("女装"));
        ViewPager pager = shown.findViewById(R.id.no_scroll_viewpager);
        RecyclerView goods = pager.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals("淘宝好物1-1", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_shop_title)).getText().toString());
        // the goods' pictures are served
        assertFalse(host.backend.log().toString(), host.backend.log().toString().contains("HTTP 404"));
    }

    @Test
    public void aSearchWithoutAWordIsRefused() {
        Activity shown = host.launch(new Intent(host.app, NewTaoBaoRabateActivity.class), 2000);

        shown.findViewById(R.id.tv_search).performClick();
        host.run(200);

        assertEquals("请输入商品!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderHandedInShowsUnderMyRebates() {
        Activity shown = host.launch(new Intent(host.app, NewTaoBaoRabateActivity.class), 2000);

        shown.findViewById(R.id.tv_sub_order).performClick();
        host.run(200);
        Dialog dialog = host.dialogs().get(host.dialogs().size() - 1);
        ((EditText) dialog.findViewById(R.id.search_news_edit)).setText("2023120155555");
        dialog.findViewById(R.id.tv_know).performClick();
        host.run(1000);
        shown.findViewById(R.id.ll_second).performClick();

        assertTrue(host.runUntil(MyRabateActivity.class, 2000));
        host.run(1000);
        List<String> texts = host.texts().get(MyRabateActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("2023120155555"));
    }
}
