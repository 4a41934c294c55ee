package com.lorsario.android.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.MyWithDrawActivity;
import com.lorsario.android.mycenter.activity.SelectRedEnvelopesActivity;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.MyCenterPaths;
import backend.User;

/**
 * The Java balance withdrawal (mycenter.MyWithDrawActivity, which asks for a bound WeChat first)
 * with a red-packet coupon chosen on SelectRedEnvelopesActivity: a withdrawal of 5 yuan with a
 * 1-yuan coupon takes 4 yuan from the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWithDrawActivityTest {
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
    public void withdrawsWithTheChosenCoupon() {
        User user = host.signIn("13700110301", 2000);
        Accounts.readyToWithdraw(host);
        host.post("/IFS/Account/ad_BindThirdLogin.ashx", "unionid", "wx-13700110301");
        MyCenterPaths.giveCoupon(host.backend.state(), user, "1", 5, 7);

        Activity activity = host.launch(new Intent(host.app, MyWithDrawActivity.class), 2000);
        assertEquals("20.00", ((TextView) activity.findViewById(R.id.tv_yuer)).getText().toString());
        RecyclerView amounts = activity.findViewById(R.id.withrlv);
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1张可用", ((TextView) activity.findViewById(R.id.tv_red_money)).getText().toString());

        activity.findViewById(R.id.ll_withdraw_red).performClick();
        assertTrue(host.runUntil(SelectRedEnvelopesActivity.class, 2000));
        Activity select = host.current();
        host.run(1500);
        RecyclerView coupons = select.findViewById(R.id.recycler_view);
        coupons.getChildAt(0).findViewById(R.id.ll_parent).performClick();
        assertEquals("1元", ((TextView) select.findViewById(R.id.tv_money)).getText().toString());
        select.findViewById(R.id.tv_ok).performClick();
        assertTrue(host.runUntil(MyWithDrawActivity.class, 2000));
        assertEquals("-1元", ((TextView) activity.findViewById(R.id.tv_red_money)).getText().toString());

        activity.findViewById(R.id.confirm_with_draw).performClick();
        host.run(2000);
        assertEquals(1600, user.coins());
        assertEquals(0, host.errors().size());
    }
}
