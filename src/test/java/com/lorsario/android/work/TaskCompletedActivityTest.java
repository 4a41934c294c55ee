package com.lorsario.android.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.work.activity.TaskCompletedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * TaskCompletedActivity as the joined-tasks page opens it: it lists the tasks the user finished
 * on the stand-in, and shows its empty view to a user who finished none.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCompletedActivityTest {
    private AppHost host;
    private WorkUser user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = new WorkUser(host, "13800138011");
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void listsTheTaskFinishedOnTheServer() throws Exception {
        user.finishProofTask("20004");

        Activity activity = host.launch(new Intent(host.app, TaskCompletedActivity.class), 2000);

        List<String> texts = host.texts().get(TaskCompletedActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("已完成任务"));
        assertTrue(String.valueOf(texts), texts.contains("三国策略"));
        assertEquals(View.GONE, activity.findViewById(R.id.no_contact).getVisibility());
    }

    @Test
    public void showsEmptyViewWhenNothingIsFinished() {
        Activity activity = host.launch(new Intent(host.app, TaskCompletedActivity.class), 2000);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_contact).getVisibility());
        assertTrue(host.texts().get(TaskCompletedActivity.class.getName()).contains("暂无已完成的任务，快去参与吧！"));
    }
}
