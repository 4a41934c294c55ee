package com.lorsario.android.kotlin.my;

import static org.junit.Assert.assertEquals;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.MyCenterPaths;
import backend.User;

/**
 * "我的红包/券", opened on its red-packet tab as MyCardCouponActivity.launch(activity, 1) opens it:
 * the red-packet list shows the user's coupon; the deduction tab shows its empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCardCouponActivityTest {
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
    public void listsTheRedPacketAndAnEmptyDeductionTab() {
        User user = host.signIn("13700060021", 0);
        MyCenterPaths.giveCoupon(host.backend.state(), user, "2", 20, 7);
        Activity activity = host.launch(new Intent(host.app, MyCardCouponActivity.class).putExtra("enter", 1L), 1500);

        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        View red = fragment(activity, MyCardCouponFragment.class).getView();
        RecyclerView list = red.findViewById(R.id.rlv);
        assertEquals(1, list.getAdapter().getItemCount());

        pager.setCurrentItem(0);
        host.run(1500);
        View deduction = fragment(activity, MyCardCouponTwoFragment.class).getView();
        assertEquals(View.VISIBLE, deduction.findViewById(R.id.fl_empty).getVisibility());
        assertEquals("您当前没有抵扣券哦～", ((TextView) deduction.findViewById(R.id.tv_empty)).getText().toString());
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
