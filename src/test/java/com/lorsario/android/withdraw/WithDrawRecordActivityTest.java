package com.lorsario.android.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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

    @Test
    public void aFailedLoadMoreKeepsTheRecordsShown() {
        host.signIn("13800138005", 3000);
        Accounts.readyToWithdraw(host);
        for (int i = 0; i < 21; i++) {
            host.post("/IFS/WithdrawDeposit/wd_Withdraw_Alipay.ashx", "wtype", "1", "money", "1");
        }
        Activity activity = host.launch(new Intent(host.app, WithDrawRecordActivity.class), 2000);
        RecyclerView records = activity.findViewById(R.id.withdraw_record_rlv);
        assertEquals(20, records.getAdapter().getItemCount());

        records.scrollToPosition(19);
        host.run(300);
        host.backend.stop();
        // a finger drawn up over the list's end: the next page
        View list = activity.findViewById(R.id.srl);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 0, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 0, 0));
        host.run(3000);

        assertEquals(20, records.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
