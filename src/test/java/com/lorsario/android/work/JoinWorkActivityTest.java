package com.lorsario.android.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.work.activity.JoinWorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * JoinWorkActivity opened through its launch() (as the main screen's shortcut does): it lists
 * the task the user took on the stand-in; hiding with no task picked is refused with a hint.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinWorkActivityTest {
    private AppHost host;
    private WorkUser user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = new WorkUser(host, "13800138014");
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void listsTheTakenTask() throws Exception {
        user.post("/IFS/TryAD/tad_CPA_ADReceived.ashx", "adid=20004");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JoinWorkActivity.launch(from);
        Intent started = shadowOf(from).getNextStartedActivity();

        host.launch(started, 2000);

        List<String> texts = host.texts().get(JoinWorkActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("三国策略"));
    }

    @Test
    public void aRedrawnRowsCountdownGoesOnFromWhereItStood() throws Exception {
        user.post("/IFS/TryAD/tad_CPA_ADReceived.ashx", "adid=20008");
        Activity activity = host.launch(new Intent(host.app, JoinWorkActivity.class), 2000);
        RecyclerView rows = activity.findViewById(R.id.rlv_join);
        host.run(10000);
        String before = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_des_time)).getText().toString();

        activity.findViewById(R.id.tv_toolbar_title_right).performClick();
        host.run(500);

        String after = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_des_time)).getText().toString();
        assertTrue(before + " then " + after, before.startsWith("00:29:") && after.compareTo(before) <= 0);
    }

    @Test
    public void hidingNothingAsksToPickATask() throws Exception {
        user.post("/IFS/TryAD/tad_CPA_ADReceived.ashx", "adid=20004");
        Activity activity = host.launch(new Intent(host.app, JoinWorkActivity.class), 2000);

        activity.findViewById(R.id.tv_toolbar_title_right).performClick();
        activity.findViewById(R.id.tv_hide_checked).performClick();

        assertEquals("请选择要隐藏的任务", ShadowToast.getTextOfLatestToast());
    }
}
