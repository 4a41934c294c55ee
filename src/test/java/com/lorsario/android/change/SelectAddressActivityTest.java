package com.lorsario.android.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.SelectAddressActivity;
import com.lorsario.android.change.data.AddressData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/**
 * Picking a delivery address (SelectAddressActivity, type 0 as the order confirms open it): the
 * user's addresses from the stand-in; the one tapped goes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAddressActivityTest {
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
    public void returnsTheAddressTapped() {
        User user = host.signIn("13700130004", 0);
        host.post("/IFS/ChangeTrade/Change_SaveMailInfo.ashx", "cname", "张三", "tel", user.phone, "address", "幸福路1号");
        host.post("/IFS/ChangeTrade/Change_SaveMailInfo.ashx", "cname", "李四", "tel", "13900005555", "address", "光明街8号");

        Activity select = host.launch(new Intent(host.app, SelectAddressActivity.class).putExtra("type", 0), 1500);
        RecyclerView list = select.findViewById(R.id.rlv);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View second = null;
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if ("李四".equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                second = row;
            }
        }
        second.performClick();

        assertTrue(select.isFinishing());
        assertEquals(1111, shadowOf(select).getResultCode());
        AddressData.ItemsBean picked = (AddressData.ItemsBean) shadowOf(select).getResultIntent().getSerializableExtra("address");
        assertEquals("13900005555", picked.getTel());
    }
}
