package com.lorsario.android.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.work.activity.AdvanceActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.fragment.TomorrowAdvanceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The task previews as the make-money page opens them (AdvanceActivity.launch): today's page lists
 * the stand-in's new tasks and opens one; tomorrow's page sets a reminder on a coming task.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvanceActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700080001", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Activity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AdvanceActivity.launch(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        return host.launch(started, 2000);
    }

    @Test
    public void todayListsTheNewTasksAndOpensOne() {
        Activity activity = open();

        List<String> texts = host.texts().get(AdvanceActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("今日预告"));
        assertTrue(String.valueOf(texts), texts.contains("音乐随身听"));

        RecyclerView today = activity.findViewById(R.id.rlv);
        today.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(host.runUntil(NewCPLWorkActivity.class, 2000));
    }

    @Test
    public void tomorrowSetsAReminder() {
        Activity activity = open();
        RecyclerView tabs = activity.findViewById(R.id.tab_recycler_view);
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.run(1000);

        View page = tomorrow(activity).getView();
        RecyclerView list = page.findViewById(R.id.rlv);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("星辰之旅", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.tv_advance).performClick();
        host.run(1000);

        assertEquals("已设置提醒", ShadowToast.getTextOfLatestToast());
        row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已设提醒", ((TextView) row.findViewById(R.id.tv_no_advance)).getText().toString());
    }

    private static Fragment tomorrow(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TomorrowAdvanceFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no tomorrow page");
    }
}
