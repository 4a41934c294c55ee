package com.lorsario.android.actcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.web.NoParamsH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.User;

/**
 * The activity centre, opened as the home functions open it (for a result): the stand-in's
 * categories become the tabs, and the first tab lists that category's activities with their
 * pictures; an activity opens its page of the stand-in in the web container.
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
        // each activity shows its picture, which the stand-in serves
        ImageView picture = activities.getChildAt(0).findViewById(R.id.iv_back);
        for (int i = 0; i < 40 && picture.getDrawable() == null; i++) {
            host.run(50);
        }
        assertNotNull(picture.getDrawable());
        assertFalse(host.backend.log().toString(), host.backend.log().toString().contains("HTTP 404"));
    }

    @Test
    public void anActivityOpensItsPage() throws IOException {
        Activity shown = host.launch(new Intent(host.app, ActivityCenterActivity.class), 2000);
        ((RecyclerView) shown.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        assertTrue(host.runUntil(NoParamsH5Activity.class, 2000));

        WebView web = (WebView) ((ViewGroup) host.current().findViewById(R.id.webView)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(host.backend.url() + "/Pages/Act/index.aspx?eid=1", url);
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<title>热门活动1</title>"));
        }
    }
}
