package com.lorsario.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
}
