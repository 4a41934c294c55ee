package com.lorsario.android.task;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorsario.android.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import backend.User;

/**
 * The ranking of a task's extra reward by day (extratype 1), opened as the task page opens it: it
 * shows the periods the stand-in lists, today and the days before.
 */
@RunWith(RobolectricTestRunner.class)
public class RankListActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.signIn("13800000011", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsTheRankingPeriods() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        RankListActivity.Companion.launch(opener, 20001L, 1, 1);
        host.run(2000);

        assertTrue(host.current() instanceof RankListActivity);
        List<String> texts = host.texts().get(RankListActivity.class.getName());
        LocalDate yesterday = LocalDate.now().minusDays(1);
        assertTrue(texts.toString(), texts.contains("今日"));
        assertTrue(texts.toString(), texts.contains(yesterday.getMonthValue() + "-" + yesterday.getDayOfMonth()));
    }
}
