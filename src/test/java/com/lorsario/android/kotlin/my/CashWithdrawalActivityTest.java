package com.lorsario.android.kotlin.my;

import static org.junit.Assert.assertEquals;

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
 * "余额提现" as the main screen opens it (CashWithdrawalActivity.launch): the balance that the
 * stand-in holds, the amounts to choose from, and no Alipay account bound yet.
 */
@RunWith(RobolectricTestRunner.class)
public class CashWithdrawalActivityTest {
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
    public void showsTheBalanceAndTheAmounts() {
        host.signIn("13700060031", 1234);
        Activity activity = host.launch(new Intent(host.app, CashWithdrawalActivity.class), 1500);

        // the binding's tvMoney is the view of id "cb" (sViewsWithIds of ActivityCashWithdrawalBindingImpl)
        assertEquals("12.34", ((TextView) activity.findViewById(R.id.cb)).getText().toString());
        assertEquals("绑定支付宝账户", ((TextView) activity.findViewById(R.id.tv_change_account_num)).getText().toString());
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.rl_money)).getAdapter().getItemCount());
    }
}
