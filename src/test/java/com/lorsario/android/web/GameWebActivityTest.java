package com.lorsario.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.game.LittleGameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import backend.User;

/**
 * The mini-game container, opened as the H5 pages open it (goGameDetail), and its JavaScript
 * bridge ("android") called as the game page calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameWebActivityTest {
    private AppHost host;
    private User user;
    private Activity page;
    private android.webkit.WebView web;
    private ShadowWebView sw;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700009106", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    private GameWebActivity open() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        GameWebActivity.launch(opener, host.backend.url() + "/Pages/Game/play.aspx?gameid=7");
        host.run(500);
        page = host.current();
        assertTrue(String.valueOf(page), page instanceof GameWebActivity);
        web = (android.webkit.WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
        sw = shadowOf(web);
        return (GameWebActivity) sw.getJavascriptInterface("android");
    }

    /**
     * The screen the bridge started (the next activity started); the screen itself is not run
     * here.
     */
    private Intent assertOpened(Class<? extends Activity> type) {
        Intent next = shadowOf(host.app).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void loadsTheGameWithTheUsersHeadersAndClosesOnBack() {
        open();
        assertEquals(host.backend.url() + "/Pages/Game/play.aspx?gameid=7", sw.getLastLoadedUrl());
        assertEquals(String.valueOf(user.userid), sw.getLastAdditionalHttpHeaders().get("userid"));
        page.findViewById(R.id.ll_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void RefreshWebReloadsWithTheUsersHeaders() {
        GameWebActivity b = open();
        String next = host.backend.url() + "/Pages/Game/level2.aspx";
        web.loadUrl(next);
        b.RefreshWeb();
        host.run(200);
        assertEquals(next, sw.getLastLoadedUrl());
        assertEquals(String.valueOf(user.userid), sw.getLastAdditionalHttpHeaders().get("userid"));
    }

    @Test
    public void goGameOpensTheGameCentre() {
        open().goGame("7", "1", host.backend.url() + "/Pages/Game/play.aspx?gameid=7", "120", "3");
        assertOpened(LittleGameActivity.class);
    }

    @Test
    public void setGameTypeShowsTheCountdownBar() {
        open().setGameType("0");
        host.run(100);
        assertEquals(View.GONE, page.findViewById(R.id.bar).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.view_title_cb).getVisibility());
    }

    @Test
    public void setCbTitleTimeCountsDown() {
        open().setCbTitleTime("3725");
        host.run(1100);
        String shown = "";
        for (int id : new int[]{R.id.tv_time_one, R.id.tv_time_two, R.id.tv_time_three, R.id.tv_time_four, R.id.tv_time_five, R.id.tv_time_six}) {
            shown += ((TextView) page.findViewById(id)).getText();
        }
        assertTrue(shown, shown.startsWith("0102"));
    }
}
