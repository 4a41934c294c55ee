package com.lorsario.android.work;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.android.AppHost;
import com.lorsario.android.work.activity.WorkStrategyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * WorkStrategyActivity opened through its launch(): it numbers and lists the strategy lines it
 * was given.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkStrategyActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void listsTheStrategyLines() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WorkStrategyActivity.launch(from, Arrays.asList("下载并注册账号", "每天登录领取奖励"));
        Intent started = shadowOf(from).getNextStartedActivity();

        host.launch(started, 1000);

        List<String> texts = host.texts().get(WorkStrategyActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("任务攻略"));
        assertTrue(String.valueOf(texts), texts.containsAll(Arrays.asList("1", "下载并注册账号", "2", "每天登录领取奖励")));
    }
}
