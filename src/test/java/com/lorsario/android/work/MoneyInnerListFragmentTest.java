package com.lorsario.android.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.work.fragment.MoneyInnerListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The task list as the main screen shows it (newInstance("4", 0), the newest tasks): it lists the
 * stand-in's tasks, newest first, and leaves out a task the user finished; the recommended list
 * asks for its float picture.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyInnerListFragmentTest {
    private AppHost host;
    private WorkUser user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = new WorkUser(host, "13800138013");
    }

    @After
    public void tearDown() {
        host.close();
    }

    private FragmentActivity show(String type) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MoneyInnerListFragment.newInstance(type, 0)).commitNow();
        host.run(2000);
        return activity;
    }

    @Test
    public void listsTheNewestTasksFirst() {
        FragmentActivity activity = show("4");

        RecyclerView list = activity.findViewById(R.id.recyler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(24, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        android.widget.TextView first = list.getChildAt(0).findViewById(R.id.tv_ad_name);
        assertEquals("跑酷英雄", first.getText().toString());
    }

    @Test
    public void leavesOutAFinishedTask() throws Exception {
        user.finishProofTask("20004");

        FragmentActivity activity = show("0");

        RecyclerView list = activity.findViewById(R.id.recyler_view);
        assertEquals(23, list.getAdapter().getItemCount());
        // the stand-in runs no activity, so the recommended list's float has no picture and hides
        assertEquals(View.GONE, activity.findViewById(R.id.iv_float).getVisibility());
        assertTrue(host.errors().isEmpty());
    }
}
