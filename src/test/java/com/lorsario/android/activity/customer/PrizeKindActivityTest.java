package com.lorsario.android.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * The prize problem form (PrizeKindActivity): without the prize's name it is not sent; filled in, the report reaches the stand-in as a prize problem and the form closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PrizeKindActivityTest {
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
    public void reportReachesTheRecords() {
        host.signIn("13700120012", 0);
        Activity form = host.launch(new Intent(host.app, PrizeKindActivity.class), 500);
        ((EditText) form.findViewById(R.id.et_ask_question)).setText("奖品没收到");
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("奖品名称不能为空!", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.et_prize_name)).setText("保温水杯");
        ((EditText) form.findViewById(R.id.et_ask_question)).setText("实物奖品一直没发货");
        form.findViewById(R.id.tv_submit).performClick();
        // the stand-in's answer comes on the network thread: wait for it, not for a fixed time
        for (int i = 0; i < 100 && !form.isFinishing(); i++) {
            host.run(100);
        }

        assertTrue(form.isFinishing());
        Map<?, ?> record = (Map<?, ?>) ((List<?>) host.post("/IFS/MyAccount/CustomerCenter/CC_MineProblem.ashx").get("list")).get(0);
        assertEquals("实物奖品", record.get("type"));
        assertEquals("实物奖品一直没发货", record.get("description"));
    }
}
