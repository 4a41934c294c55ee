package com.lorsario.android.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * The withdrawal records (withdraw.WithDrawRecordActivity), opened from the withdrawal screen's
 * title bar: a
 * withdrawal made lists with the account it went to.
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
    public void listsTheWithdrawalMade() {
        host.signIn("13800138003", 1000);
        Accounts.readyToWithdraw(host);
        host.post("/IFS/WithdrawDeposit/wd_Withdraw_Alipay.ashx", "wtype", "1", "money", "5");

        MyWithDrawActivity opener = (MyWithDrawActivity) host.launch(new Intent(host.app, MyWithDrawActivity.class), 1500);
        opener.getTvRight().performClick();
        assertTrue(host.runUntil(WithDrawRecordActivity.class, 2000));
        host.run(1500);

        RecyclerView records = host.current().findViewById(R.id.withdraw_record_rlv);
        assertEquals(1, records.getAdapter().getItemCount());
        TextView account = records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.record_account);
        assertTrue(account.getText().toString().contains("zhangsan@example.com"));
    }
}
