package com.lorsario.android.work;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.work.activity.HideJoinWorkActivity;
import com.lorsario.android.work.activity.JoinWorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The hidden tasks, opened from the joined tasks' link: the task the user hid is listed, and
 * restoring all of them brings it back to the joined list on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HideJoinWorkActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700080002", 0);
        host.post("/IFS/TryAD/tad_CPA_ADReceived.ashx", "adid", "20004");
        host.post("/IFS/AdRetrieval/AR_HiddenMineAd.ashx", "adids", "20004");
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void restoresTheHiddenTask() {
        Activity joined = host.launch(new Intent(host.app, JoinWorkActivity.class), 1500);
        joined.findViewById(R.id.tv_enter_next).performClick();
        assertTrue(host.runUntil(HideJoinWorkActivity.class, 2000));
        host.run(1500);
        Activity activity = host.current();
        List<String> texts = host.texts().get(HideJoinWorkActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("隐藏任务列表"));
        assertTrue(String.valueOf(texts), texts.contains("三国策略"));

        activity.findViewById(R.id.tv_check_all).performClick();
        host.run(200);
        activity.findViewById(R.id.tv_hide_checked).performClick();
        host.run(1500);

        texts = host.texts().get(HideJoinWorkActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("您没有隐藏任务!"));
        assertTrue(String.valueOf(host.post("/IFS/AdRetrieval/AR_MineAdlist.ashx", "ishidden", "0")).contains("三国策略"));
    }
}
