package com.lorsario.android.withdraw;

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
import org.robolectric.shadows.ShadowToast;

import backend.User;

/**
 * The balance withdrawal (withdraw.MyWithDrawActivity) as the mine tab opens it: it shows the
 * balance the stand-in holds, and a withdrawal of the first amount moves that balance; without a
 * bound Alipay account it asks for one and sends nothing.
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
    public void withdrawsTheChosenAmountFromTheBalance() {
        User user = host.signIn("13800138001", 2000);
        Accounts.readyToWithdraw(host);

        Activity activity = host.launch(new Intent(host.app, MyWithDrawActivity.class), 2000);
        assertTrue(activity instanceof MyWithDrawActivity);
        assertEquals("20.00", ((TextView) activity.findViewById(R.id.tv_yuer)).getText().toString());

        RecyclerView amounts = activity.findViewById(R.id.withrlv);
        amounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.confirm_with_draw).performClick();
        host.run(2000);

        assertEquals(1900, user.coins());
        assertEquals(0, host.errors().size());
    }

    @Test
    public void asksToBindAlipayFirst() {
        User user = host.signIn("13800138002", 2000);
        Activity activity = host.launch(new Intent(host.app, MyWithDrawActivity.class), 2000);

        RecyclerView amounts = activity.findViewById(R.id.withrlv);
        amounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.confirm_with_draw).performClick();
        host.run(500);

        assertEquals("请绑定支付宝", ShadowToast.getTextOfLatestToast());
        assertEquals(2000, user.coins());
    }
}
