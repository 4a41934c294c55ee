package com.lorsario.android.work;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.android.AppHost;
import com.lorsario.android.work.activity.ChessListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chess and board-game task list as the shortcuts open it (launch with its tab index): the
 * make-money page inside shows its tabs and lists the stand-in's tasks, the best paid first.
 */
@RunWith(RobolectricTestRunner.class)
public class ChessListActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700080006", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void listsTheTasks() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChessListActivity.launch(from, 2);
        Intent started = shadowOf(from).getNextStartedActivity();
        host.launch(started, 3000);

        String texts = String.valueOf(host.texts().get(ChessListActivity.class.getName()));
        assertTrue(texts, texts.contains("手游"));
        assertTrue(texts, texts.contains("天气速报"));
    }
}
