package com.lorsario.android.rebate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.rebate.activity.PinduoduoActivity;
import com.lorsario.android.rebate.activity.PinduoduoRabateActivity;
import com.lorsario.android.rebate.activity.PinduoduoSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.SocialPaths;
import backend.User;

/**
 * The Pinduoduo rebate screens: the shop's category tabs and a tab's goods (PinduoduoShopFragment),
 * a search, and "我的返利" with its order pages (PinduoduoRabateFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class PinduoduoActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700140011", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    private static String titleOf(View item) {
        return ((TextView) item.findViewById(R.id.tv_shop_title)).getText().toString();
    }

    @Test
    public void showsTheCategoriesAndTheFirstCategorysGoods() {
        Activity shown = host.launch(new Intent(host.app, PinduoduoActivity.class), 2500);

        List<String> texts = host.texts().get(PinduoduoActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("精选"));
        assertTrue(texts.toString(), texts.contains("食品"));
        ViewPager pager = shown.findViewById(R.id.no_scroll_viewpager);
        RecyclerView goods = pager.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals("商品1-1", titleOf(goods.getChildAt(0)));
        // the goods' pictures are served
        assertFalse(host.backend.log().toString(), host.backend.log().toString().contains("HTTP 404"));
    }

    @Test
    public void searchListsTheGoodsOfTheKeyword() {
        Activity shown = host.launch(new Intent(host.app, PinduoduoSearchActivity.class).putExtra("BUNDLE_SEARCH", "纸巾"), 2500);

        RecyclerView goods = shown.findViewById(R.id.rlv_search);
        assertEquals("纸巾1", titleOf(goods.getChildAt(0)));
    }

    @Test
    public void myRebatesShowTheOrder() {
        SocialPaths.handInPddOrder(host.backend.state(), user, "PDD20231201001");
        host.launch(new Intent(host.app, PinduoduoRabateActivity.class), 2500);

        List<String> texts = host.texts().get(PinduoduoRabateActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("PDD20231201001"));
    }
}
