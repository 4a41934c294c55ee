package com.lorsario.android.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.CustomeRecordActivity;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The balance details (mycenter.CustomeRecordActivity, "余额明细"): a withdrawal made shows as a
 * movement of its amount out of the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomeRecordActivityTest {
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
    public void listsTheBalanceMovements() {
        host.signIn("13800138051", 1000);
        Accounts.readyToWithdraw(host);
        host.post("/IFS/WithdrawDeposit/wd_Withdraw_Alipay.ashx", "wtype", "1", "money", "5");

        Activity activity = host.launch(new Intent(host.app, CustomeRecordActivity.class), 2000);

        RecyclerView rows = activity.findViewById(R.id.rlv);
        assertEquals(2, rows.getAdapter().getItemCount());
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            prices.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_price)).getText().toString());
        }
        assertTrue(prices.toString(), prices.contains("-5.00元"));
        assertTrue(prices.toString(), prices.contains("+10.00元"));
    }
}
