package com.lorsario.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import backend.User;

/**
 * A mini game, opened with "去玩" from the daily challenge: the game runs in the screen's page, and
 * the score it submits through its bridge puts the player on the game's ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class LittleGameActivityTest {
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
    public void submittedScoreRanksThePlayer() throws Exception {
        User user = host.signIn("13700100008", 0);
        Activity from = Robolectric.setupActivity(Activity.class);
        GameChallengeActivity.launch(from);
        assertTrue(host.runUntil(GameChallengeActivity.class, 2000));
        host.run(1500);
        RecyclerView games = host.current().findViewById(R.id.recyclerView);
        games.getChildAt(0).findViewById(R.id.tv_play).performClick();
        assertTrue(host.runUntil(LittleGameActivity.class, 2000));
        host.run(1000);
        WebView game = host.current().findViewById(R.id.webView);
        assertEquals(host.backend.url() + "/littlegame/g1001/play", shadowOf(game).getLastLoadedUrl());

        Object bridge = shadowOf(game).getJavascriptInterface("gameBridge_core");
        Method callNative = bridge.getClass().getMethod("callNative", String.class, String.class, String.class);
        callNative.setAccessible(true);
        callNative.invoke(bridge, "7", "submitRanking", "[\"3200\"]");
        host.run(1500);

        List<?> ranks = (List<?>) host.post("/IFS/MerchantCallBack/LittleGame_SDK_Ranks.ashx", "gameid", "g1001").get("rankList");
        assertEquals(1, ranks.size());
        assertEquals("3200", ((Map<?, ?>) ranks.get(0)).get("score"));
        assertEquals(user.nickname, ((Map<?, ?>) ranks.get(0)).get("nickname"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
