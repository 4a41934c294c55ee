package com.lorsario.android.mine;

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
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.User;

/**
 * The coin details (mine.CustomeRecordActivity, "金币明细"): each movement of the stand-in's balance
 * lists with its title and signed amount in coins.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"rawtypes", "unchecked"})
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
    public void listsTheMovementsInCoins() {
        host.signIn("13800138052", 1000);
        Accounts.readyToWithdraw(host);
        host.post("/IFS/WithdrawDeposit/wd_Withdraw_Alipay.ashx", "wtype", "1", "money", "5");

        Activity activity = host.launch(new Intent(host.app, CustomeRecordActivity.class), 2000);

        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = rows.getAdapter();
        assertEquals(2, adapter.getItemCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(rows, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            shown.add(((TextView) row.itemView.findViewById(R.id.tv_news)).getText() + " "
                    + ((TextView) row.itemView.findViewById(R.id.tv_price)).getText());
        }
        assertTrue(shown.toString(), shown.contains("提现 -5,000"));
    }

    @Test
    public void aLoadMorePastTheLastPageLeavesTheListRefreshable() {
        User user = host.signIn("13800138053", 1000);
        Activity activity = host.launch(new Intent(host.app, CustomeRecordActivity.class), 2000);
        View list = activity.findViewById(R.id.tlrl);
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());

        // up: the next page, which the stand-in answers without rows
        pull(list, 300, 0);
        host.run(2000);
        host.backend.state().move(user, 500, "签到奖励");
        // down: the list again from its first page
        pull(list, 10, 400);
        host.run(2000);

        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    /** A finger drawn over the list from fromY to toY and let go. */
    private static void pull(View list, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float start = fromY + (toY > fromY ? 50 : -50);
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, start, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, toY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
