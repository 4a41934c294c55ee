package com.lorsario.android.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.web.ComH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/**
 * A trial-play task (the stand-in's task 20001), opened by its ad id: the screen shows the task's
 * name and total reward from AR_Adinfo_Older, and its 问题 link opens the task's problems page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCPLWorkActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.signIn("13800000014", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsTheTaskFromTheServer() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        NewCPLWorkActivity.Companion.launch(opener, 20001L);
        host.run(2000);

        Activity page = host.current();
        assertTrue(page instanceof NewCPLWorkActivity);
        assertEquals("星海农场", ((TextView) page.findViewById(R.id.tv_game_title)).getText().toString());
        assertEquals("+3.00元", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());

        page.findViewById(R.id.tv_wh).performClick();
        assertTrue(host.runUntil(ComH5Activity.class, 2000));
        assertTrue(host.current().getIntent().getStringExtra("bundle_url").contains("tab=0&adid=20001"));
    }
}
