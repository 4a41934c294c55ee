package com.lorsario.android.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.WithDrawRecordActivity;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The withdrawal records of the older user centre (mycenter.WithDrawRecordActivity): two
 * withdrawals list, each with the account and the amount sent.
 */
@RunWith(RobolectricTestRunner.class)
public class WithDrawRecordActivityTest {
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
    public void listsTheWithdrawals() {
        host.signIn("13800138111", 2000);
        Accounts.readyToWithdraw(host);
        host.post("/IFS/WithdrawDeposit/wd_Withdraw_Alipay.ashx", "wtype", "1", "money", "5");
        host.post("/IFS/WithdrawDeposit/wd_Withdraw_Alipay.ashx", "wtype", "1", "money", "10");

        Activity activity = host.launch(new Intent(host.app, WithDrawRecordActivity.class), 2000);

        RecyclerView rows = activity.findViewById(R.id.withdraw_record_rlv);
        assertEquals(2, rows.getAdapter().getItemCount());
        TextView account = rows.getChildAt(0).findViewById(R.id.record_account);
        assertTrue(account.getText().toString().contains("zhangsan@example.com"));
    }
}
