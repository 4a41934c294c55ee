package com.lorsario.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorsario.android.AppHost;
import com.lorsario.android.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import backend.User;

/**
 * The nurturing game's page opens signed as the user (userid and token in its headers), and its
 * "砸金蛋" (the page's goBreakEggGame call) opens the smash-egg game with the user's eggs.
 */
@RunWith(RobolectricTestRunner.class)
public class NurturingGamesActivityTest {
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
    public void pageOpensTheSmashEggGame() {
        User user = host.signIn("13700100010", 200);
        host.post("/IFS/ChangeTrade/Change_RealName.ashx", "cname", "冯二", "idcard", "110105199003071234");
        String url = host.backend.url() + "/manor/games";
        Activity from = Robolectric.setupActivity(Activity.class);
        NurturingGamesActivity.launch(from, url, 1000);
        ActivityController<NurturingGamesActivity> manor = created(shadowOf(host.app).getNextStartedActivity(), NurturingGamesActivity.class);
        WebView page = webView(manor.get().getWindow().getDecorView());
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(page).getLastAdditionalHttpHeaders();
        assertEquals(String.valueOf(user.userid), headers.get("userid"));
        assertEquals(BaseApplication.getInstance().getLonginData().getToken(), headers.get("token"));

        manor.start().postCreate(null).resume().visible();
        ((NurturingGamesActivity) shadowOf(page).getJavascriptInterface("android")).goBreakEggGame();
        assertTrue(host.runUntil(BreakEggGameActivity.class, 2000));
        host.run(1500);
        assertTrue(host.texts().toString(), host.texts().get(BreakEggGameActivity.class.getName()).contains("2,000"));
        manor.pause().stop().destroy();
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    /**
     * The screen the intent starts, created but not yet resumed: what it loaded first, before its
     * onResume asks the page to refresh.
     */
    static <T extends Activity> ActivityController<T> created(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).create();
    }

    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aLinkToAnotherHostStaysOutOfTheManor() {
        host.signIn("13700100012", 0);
        String url = host.backend.url() + "/manor/games";
        Activity from = Robolectric.setupActivity(Activity.class);
        NurturingGamesActivity.launch(from, url, 1000);
        WebView page = webView(created(shadowOf(host.app).getNextStartedActivity(), NurturingGamesActivity.class).get().getWindow().getDecorView());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://elsewhere.example/page.html");
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, host.backend.url() + "/manor/next");
        assertEquals(host.backend.url() + "/manor/next", shadowOf(page).getLastLoadedUrl());
    }
}
