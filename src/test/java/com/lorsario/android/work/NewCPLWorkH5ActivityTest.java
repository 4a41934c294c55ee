package com.lorsario.android.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.work.activity.NewCPLWorkH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.User;

/**
 * The H5 variant of a trial-play task's detail, as the main screen's float opens it (launch with
 * its adid): it shows the task and its steps, and collecting after the first step was played pays
 * that step into the balance; the head shows the task's total reward.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCPLWorkH5ActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700080010", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void collectsThePlayedStep() {
        host.post("/IFS/TryAD/tad_Depth_ADClick.ashx", "adid", "20011", "dotype", "1", "appurlid", "0");
        host.post("/IFS/TryAD/tad_Depth_ADClick.ashx", "adid", "20011", "dotype", "2", "appurlid", "0");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewCPLWorkH5Activity.launch(from, 20011L);
        Intent started = shadowOf(from).getNextStartedActivity();
        Activity activity = host.launch(started, 2500);

        List<String> texts = host.texts().get(NewCPLWorkH5Activity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("海岛探险"));
        // the steps stand below the task's head and account: the user scrolls down to them
        View steps = activity.findViewById(R.id.nsrv);
        steps.requestRectangleOnScreen(new Rect(0, 0, steps.getWidth(), steps.getHeight()), true);
        host.run(100);
        texts = host.texts().get(NewCPLWorkH5Activity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("下载注册并登录海岛探险"));

        activity.findViewById(R.id.tv_get_money).performClick();
        host.run(2000);

        assertEquals(50, user.coins());
        assertTrue(String.valueOf(host.texts()), String.valueOf(host.texts()).contains("0.50"));
    }

    @Test
    public void showsTheTotalReward() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewCPLWorkH5Activity.launch(from, 20011L);
        Activity activity = host.launch(shadowOf(from).getNextStartedActivity(), 2500);

        assertEquals("总奖5.00元", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void theAccountTitleOpensTheProblemsPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewCPLWorkH5Activity.launch(from, 20011L);
        Activity activity = host.launch(shadowOf(from).getNextStartedActivity(), 2500);

        activity.findViewById(R.id.tv_contact_title).performClick();

        assertTrue(host.runUntil(ComH5Activity.class, 2000));
        assertTrue(host.current().getIntent().getStringExtra("bundle_url").contains("tab=0&adid=20011"));
    }
}
