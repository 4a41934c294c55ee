package com.lorsario.android.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
 * My feedback records (FeedbackRecordActivity, opened from the customer centre's top right): the
 * reports sent before, the newest first, with their kind and state.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackRecordActivityTest {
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
    public void listsTheReportsSent() {
        host.signIn("13700120015", 0);
        host.post("/IFS/MyAccount/CustomerCenter/CC_ProblemUpload.ashx", "action", "2", "description", "话费没到账");
        host.post("/IFS/MyAccount/CustomerCenter/CC_ProblemUpload.ashx", "action", "5", "description", "页面打不开");

        Activity centre = host.launch(new Intent(host.app, CustomerServiceActivity.class), 1000);
        centre.findViewById(R.id.tv_right_text).performClick();
        assertTrue(host.runUntil(FeedbackRecordActivity.class, 2000));
        host.run(1500);

        RecyclerView list = host.current().findViewById(R.id.reycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("其他", ((TextView) newest.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("页面打不开", ((TextView) newest.findViewById(R.id.tv_description)).getText().toString());
        assertEquals("处理中", ((TextView) newest.findViewById(R.id.tv_statue)).getText().toString());
        assertTrue(host.errors().isEmpty());
    }
}
