package com.lorsario.android.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The Kotlin joined-task list, opened as the my-page opens it: it lists the task the user took on
 * the stand-in (AR_MineAdlist), a joined trial task opens its detail, and its "completed" button
 * opens the completed tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinWorkActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700009001", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void listsTheTakenTaskAndOpensTheCompletedOnes() {
        host.post("/IFS/TryAD/tad_CPA_ADReceived.ashx", "adid", "20004");
        FragmentActivity opener = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JoinWorkActivity.Companion.launch(opener);
        host.run(2000);

        Activity page = host.current();
        assertTrue(page instanceof JoinWorkActivity);
        List<String> texts = host.texts().get(JoinWorkActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("三国策略"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.fl_parent).getVisibility());

        page.findViewById(R.id.tv_task_completed).performClick();
        assertTrue(host.runUntil(TaskCompletedActivity.class, 2000));
    }

    @Test
    public void aJoinedTrialTaskOpensItsDetail() {
        host.post("/IFS/TryAD/tad_Depth_ADClick.ashx", "adid", "20001", "dotype", "1");
        FragmentActivity opener = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JoinWorkActivity.Companion.launch(opener);
        host.run(2000);

        RecyclerView joined = host.current().findViewById(R.id.rlv_join);
        joined.getChildAt(0).performClick();
        assertTrue(host.runUntil(NewCPLWorkActivity.class, 2000));
        assertEquals(20001L, host.current().getIntent().getLongExtra("adid", 0));
    }
}
