package com.lorsario.android.activity.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.finals.ProjectConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.User;

/**
 * The level privileges page (LevelInterestsActivity): it loads the server's page with the user's
 * signed headers, and its "apply" button (the page's goBadgeExchange) opens the badge exchange.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelInterestsActivityTest {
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
    public void loadsThePageAndOpensTheExchange() {
        User user = host.signIn("13700120019", 0);
        Intent intent = new Intent(host.app, LevelInterestsActivity.class)
                .putExtra("bundle_url", "/Pages/UserLevel/LevelInterests.aspx").putExtra("input_type", 0);
        // created only: what it loads first (on resume it asks the page to refresh itself)
        ActivityController<LevelInterestsActivity> controller = Robolectric.buildActivity(LevelInterestsActivity.class, intent).create();
        LevelInterestsActivity page = controller.get();

        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.rl_container)).getChildAt(0);
        assertEquals(ProjectConfig.BASE_URL + "/Pages/UserLevel/LevelInterests.aspx", shadowOf(web).getLastLoadedUrl());
        assertEquals(String.valueOf(user.userid), shadowOf(web).getLastAdditionalHttpHeaders().get("userid"));
        assertEquals(page, shadowOf(web).getJavascriptInterface("android"));

        controller.start().resume();
        page.goBadgeExchange();
        assertTrue(host.runUntil(BadgeExchangeActivity.class, 2000));
        assertTrue(host.errors().isEmpty());
        controller.pause().stop().destroy();
    }
}
