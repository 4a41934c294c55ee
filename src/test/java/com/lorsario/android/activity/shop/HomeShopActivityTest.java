package com.lorsario.android.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.fragment.OtherShopFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The coin mall's home (HomeShopActivity with its RecommendShopFragment and OtherShopFragment
 * tabs): the columns come from the stand-in, the recommended tab shows the user's balance and the
 * mall's sections.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeShopActivityTest {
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
    public void showsTheColumnsAndTheBalance() {
        host.signIn("13700120001", 2345);
        Activity shop = host.launch(new Intent(host.app, HomeShopActivity.class), 2500);

        ViewPager pager = shop.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("推荐", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("23.45元", ((TextView) shop.findViewById(R.id.tv_my_coin_num)).getText().toString());
        assertEquals("数码", ((TextView) shop.findViewById(R.id.tv_digital_title)).getText().toString());

        pager.setCurrentItem(1);
        host.run(1500);
        RecyclerView digital = fragment(shop, OtherShopFragment.class).getView().findViewById(R.id.recycler_contact);
        assertEquals(3, digital.getAdapter().getItemCount());

        shop.findViewById(R.id.tv_exchange).performClick();
        assertTrue(host.runUntil(MyShopExchangeActivity.class, 2000));
        assertTrue(host.errors().isEmpty());
    }

    private static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
