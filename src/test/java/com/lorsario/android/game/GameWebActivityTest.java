package com.lorsario.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.User;

/**
 * A mini game's page: its "去玩" (the page's goGame call) opens the game, and the game counts as
 * played for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class GameWebActivityTest {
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
    public void pageOpensTheGame() {
        host.signIn("13700100007", 0);
        String page = host.backend.url() + "/littlegame/g1003";
        Activity from = Robolectric.setupActivity(Activity.class);
        GameWebActivity.launch(from, page);
        assertTrue(host.runUntil(GameWebActivity.class, 2000));
        WebView web = (WebView) ((ViewGroup) host.current().findViewById(R.id.webView)).getChildAt(0);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        GameWebActivity bridge = (GameWebActivity) shadowOf(web).getJavascriptInterface("android");
        bridge.goGame("g1003", "1", page + "/play", "0", "0");
        assertTrue(host.runUntil(LittleGameActivity.class, 2000));
        host.run(1000);
        WebView game = host.current().findViewById(R.id.webView);
        assertEquals(page + "/play", shadowOf(game).getLastLoadedUrl());

        Map<?, ?> index = host.post("/IFS/MerchantCallBack/LittleGame_SDK_Index.ashx");
        assertTrue(index.toString(), String.valueOf(index.get("notice1")).contains("%E5%B7%B2%E7%8E%A9%E8%BF%871"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void aVolumeKeyLeavesThePageRefreshable() {
        User user = host.signIn("13700100008", 0);
        String page = host.backend.url() + "/littlegame/g1003";
        Activity from = Robolectric.setupActivity(Activity.class);
        GameWebActivity.launch(from, page);
        assertTrue(host.runUntil(GameWebActivity.class, 2000));
        Activity shown = host.current();
        WebView web = (WebView) ((ViewGroup) shown.findViewById(R.id.webView)).getChildAt(0);
        GameWebActivity bridge = (GameWebActivity) shadowOf(web).getJavascriptInterface("android");

        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        host.run(200);
        // the page moves on within the game, then asks to be refreshed
        web.loadUrl(page + "/rank");
        bridge.RefreshWeb();
        host.run(200);

        assertEquals(page + "/rank", shadowOf(web).getLastLoadedUrl());
        assertEquals(String.valueOf(user.userid), shadowOf(web).getLastAdditionalHttpHeaders().get("userid"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
