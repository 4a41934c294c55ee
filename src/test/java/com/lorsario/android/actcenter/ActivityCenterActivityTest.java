package com.lorsario.android.actcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.User;

/**
 * The activity centre, opened as the home functions open it (for a result): the stand-in's
 * categories become the tabs, and the first tab lists that category's activities.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityCenterActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.signIn("13800000071", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsTheCategoriesAndTheirActivities() {
        Activity shown = host.launch(new Intent(host.app, ActivityCenterActivity.class), 2000);

        assertTrue(shown instanceof ActivityCenterActivity);
        List<String> texts = host.texts().get(ActivityCenterActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("活动中心"));
        assertTrue(texts.toString(), texts.contains("热门活动"));
        assertTrue(texts.toString(), texts.contains("限时活动"));
        assertTrue(host.backend.log().contains("/IFS/Activity/GamePlay/act_BannerPicList.ashx -> status 0"));
        RecyclerView activities = shown.findViewById(R.id.recycler_view);
        assertEquals(3, activities.getAdapter().getItemCount());
    }
}
