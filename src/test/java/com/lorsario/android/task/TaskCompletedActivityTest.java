package com.lorsario.android.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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
 * The completed tasks of a user who has finished none: the stand-in's page is empty, so the screen
 * shows its empty-state notice instead of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCompletedActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.signIn("13800000012", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsEmptyStateForNoCompletedTask() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        TaskCompletedActivity.Companion.launch(opener);
        host.run(2000);

        Activity page = host.current();
        assertTrue(page instanceof TaskCompletedActivity);
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_contact).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.recycler_view).getVisibility());
        assertTrue(host.texts().get(TaskCompletedActivity.class.getName()).contains("暂无已完成的任务，快去参与吧！"));
        assertTrue(host.backend.log().toString(), host.backend.log().toString().contains("AR_CompletedAdlist"));
    }
}
