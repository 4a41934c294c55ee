package com.lorsario.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.playhall.EggsListctivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The smash-egg game's help ("规则"), the page the game's answer names: it opens in the H5
 * container, and the page's goEggsList shows the user's egg ledger.
 */
@RunWith(RobolectricTestRunner.class)
public class BreakEggH5ActivityTest {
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
    public void helpPageLeadsToTheLedger() {
        host.signIn("13700100013", 50);
        host.post("/IFS/ChangeTrade/Change_RealName.ashx", "cname", "郑一", "idcard", "110105199003071234");
        Activity from = Robolectric.setupActivity(Activity.class);
        BreakEggGameActivity.launch(from);
        assertTrue(host.runUntil(BreakEggGameActivity.class, 2000));
        host.run(1000);
        host.current().findViewById(R.id.rl_js).performClick();
        ActivityController<BreakEggH5Activity> help = NurturingGamesActivityTest.created(shadowOf(host.app).getNextStartedActivity(), BreakEggH5Activity.class);
        WebView page = NurturingGamesActivityTest.webView(help.get().getWindow().getDecorView());
        assertEquals(host.backend.url() + "/smashegg/help", shadowOf(page).getLastLoadedUrl());

        help.start().postCreate(null).resume().visible();
        ((BreakEggH5Activity) shadowOf(page).getJavascriptInterface("android")).goEggsList();
        assertTrue(host.runUntil(EggsListctivity.class, 2000));
        host.run(1500);
        List<String> shown = host.texts().get(EggsListctivity.class.getName());
        assertTrue(shown.toString(), shown.contains("test"));
        help.pause().stop().destroy();
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
