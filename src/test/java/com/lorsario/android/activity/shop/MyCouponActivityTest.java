package com.lorsario.android.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.fragment.HistoryCouponFragment;
import com.lorsario.android.activity.shop.fragment.UsableCouponFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.LoginPaths;
import backend.ShopPaths;
import backend.User;

/**
 * My deduction coupons (MyCouponActivity, its UsableCouponFragment and HistoryCouponFragment
 * tabs): of two 5-yuan coupons one was used on an order; the usable tab shows the one left, the
 * history tab the one used.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {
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
    public void showsTheCouponsLeftAndUsed() {
        User user = host.signIn("13700120006", 5000);
        ShopPaths.giveVoucher(host.backend.state(), user, 500, 2);
        host.post("/IFS/GoldMoneyMall/Mall_ChangeTradeNew.ashx", "issue", "M203", "mobileno", user.phone,
                "code", LoginPaths.sendCode(host.backend.state(), user.phone), "vouchermoney", "500", "vouchernum", "1");

        Activity coupons = host.launch(new Intent(host.app, MyCouponActivity.class), 2000);
        View usable = fragment(coupons, UsableCouponFragment.class).getView();
        assertEquals("5.00元", ((TextView) usable.findViewById(R.id.tv_price)).getText().toString());
        RecyclerView usableList = usable.findViewById(R.id.rlv);
        assertEquals(1, usableList.getAdapter().getItemCount());

        ((ViewPager) coupons.findViewById(R.id.viewpager)).setCurrentItem(1);
        host.run(1500);
        RecyclerView used = fragment(coupons, HistoryCouponFragment.class).getView().findViewById(R.id.rlv);
        View row = used.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("视频会员月卡", ((TextView) row.findViewById(R.id.tv_des)).getText().toString());
        assertEquals("-5.00元", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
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
