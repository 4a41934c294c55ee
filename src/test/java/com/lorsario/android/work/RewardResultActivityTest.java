package com.lorsario.android.work;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.lorsario.android.AppHost;
import com.lorsario.android.work.activity.RewardResultActivity;
import com.lorsario.android.work.data.AdAwardMsg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The reward page as a trial-play task's detail opens it (launch with the stand-in's
 * TG_Depth_ADAward answer): it shows the amount just paid and the next step with its reward.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardResultActivityTest {
    private AppHost host;
    private WorkUser user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = new WorkUser(host, "13700080009");
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsThePaidAmountAndTheNextStep() throws Exception {
        user.post("/IFS/TryAD/tad_Depth_ADClick.ashx", "adid=20002&dotype=2&appurlid=0");
        AdAwardMsg award = new Gson().fromJson(user.post("/IFS/Promotion/TG_Depth_ADAward.ashx", "adid=20002"), AdAwardMsg.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RewardResultActivity.launch(from, award, "com.example.task20002", false, 999);
        Intent started = shadowOf(from).getNextStartedActivity();
        host.launch(started, 1500);

        String texts = String.valueOf(host.texts().get(RewardResultActivity.class.getName()));
        assertTrue(texts, texts.contains("+0.80元"));
        assertTrue(texts, texts.contains("等级达到10级"));
    }
}
