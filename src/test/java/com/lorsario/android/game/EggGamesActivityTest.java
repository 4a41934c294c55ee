package com.lorsario.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.lorsario.android.AppHost;
import com.lorsario.android.lucky28.activity.Lucky28Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.User;

/**
 * An egg game, opened from the nurturing game's page (goEggsGame): it loads the game signed as the
 * user, and its page's goLucky28 opens the number-guess game.
 */
@RunWith(RobolectricTestRunner.class)
public class EggGamesActivityTest {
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
    public void gameOpensFromTheManorAndLeadsToTheGuess() {
        User user = host.signIn("13700100011", 100);
        Activity from = Robolectric.setupActivity(Activity.class);
        NurturingGamesActivity.launch(from, host.backend.url() + "/manor/games", 1000);
        assertTrue(host.runUntil(NurturingGamesActivity.class, 2000));
        WebView manor = NurturingGamesActivityTest.webView(host.current().getWindow().getDecorView());
        String game = host.backend.url() + "/manor/eggs?isHorizontal=1";
        ((NurturingGamesActivity) shadowOf(manor).getJavascriptInterface("android")).goEggsGame(game);

        ActivityController<EggGamesActivity> eggs = NurturingGamesActivityTest.created(shadowOf(host.app).getNextStartedActivity(), EggGamesActivity.class);
        WebView page = NurturingGamesActivityTest.webView(eggs.get().getWindow().getDecorView());
        assertEquals(game, shadowOf(page).getLastLoadedUrl());
        assertEquals(String.valueOf(user.userid), shadowOf(page).getLastAdditionalHttpHeaders().get("userid"));
        eggs.start().postCreate(null).resume().visible();
        ((EggGamesActivity) shadowOf(page).getJavascriptInterface("android")).goLucky28();
        assertTrue(host.runUntil(Lucky28Activity.class, 2000));
        eggs.pause().stop().destroy();
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void aLinkToAnotherHostStaysOutOfTheGame() {
        host.signIn("13700100013", 0);
        String game = host.backend.url() + "/manor/eggs?isHorizontal=1";
        Activity from = Robolectric.setupActivity(Activity.class);
        EggGamesActivity.launch(from, game, 1000);
        WebView page = NurturingGamesActivityTest.webView(NurturingGamesActivityTest.created(shadowOf(host.app).getNextStartedActivity(), EggGamesActivity.class).get().getWindow().getDecorView());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://elsewhere.example/page.html");
        assertEquals(game, shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, host.backend.url() + "/manor/next");
        assertEquals(host.backend.url() + "/manor/next", shadowOf(page).getLastLoadedUrl());
    }
}
