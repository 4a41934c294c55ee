package com.lorsario.android.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/**
 * A task with proof to hand in (the stand-in's task 20004), opened by its ad id: the screen shows
 * the task's name and, for a task not taken yet, the button that takes it (tad_CPA_ADInfo).
 */
@RunWith(RobolectricTestRunner.class)
public class NewCPAActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.signIn("13800000013", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsTheTaskFromTheServer() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        NewCPAActivity.Companion.launch(opener, 20004L);
        host.run(2000);

        Activity page = host.current();
        assertTrue(page instanceof NewCPAActivity);
        assertEquals("三国策略", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("领取任务", ((TextView) page.findViewById(R.id.tv_confirm)).getText().toString());
    }
}
