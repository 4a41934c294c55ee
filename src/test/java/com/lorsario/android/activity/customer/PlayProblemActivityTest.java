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
 * The trial-reward problem form (PlayProblemActivity): without the trial account it is not sent; filled in, the report reaches the stand-in as a trial-reward problem and the form closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayProblemActivityTest {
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
        host.signIn("13700120011", 0);
        Activity form = host.launch(new Intent(host.app, PlayProblemActivity.class), 500);
        ((EditText) form.findViewById(R.id.et_ask_question)).setText("奖励没到账");
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("试玩账号不能为空!", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.et_trial_account)).setText("player01");
        ((EditText) form.findViewById(R.id.et_ask_question)).setText("试玩任务完成了没有奖励");
        form.findViewById(R.id.tv_submit).performClick();
        for (int i = 0; i < 100 && !form.isFinishing(); i++) {
            host.run(100);
        }

        assertTrue(form.isFinishing());
        Map<?, ?> record = (Map<?, ?>) ((List<?>) host.post("/IFS/MyAccount/CustomerCenter/CC_MineProblem.ashx").get("list")).get(0);
        assertEquals("试玩领奖", record.get("type"));
        assertEquals("试玩任务完成了没有奖励", record.get("description"));
    }
}
