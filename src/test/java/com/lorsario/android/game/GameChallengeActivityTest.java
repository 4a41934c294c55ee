package com.lorsario.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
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

import java.util.List;

import backend.User;

/**
 * "小游戏日榜挑战": each game shows how many players opened it; "查看" opens the game's page (in the web package's container) signed as the user.
 */
@RunWith(RobolectricTestRunner.class)
public class GameChallengeActivityTest {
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
    public void listsTheGamesAndOpensAPage() {
        User user = host.signIn("13700100006", 0);
        host.post("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_OpenGame.ashx", "gameid", "g1001");

        Activity from = Robolectric.setupActivity(Activity.class);
        GameChallengeActivity.launch(from);
        assertTrue(host.runUntil(GameChallengeActivity.class, 2000));
        host.run(1500);
        List<String> shown = host.texts().get(GameChallengeActivity.class.getName());
        assertTrue(shown.toString(), shown.contains("小游戏日榜挑战"));
        int first = shown.indexOf("消消乐");
        assertTrue(shown.toString(), first >= 0);
        assertEquals(shown.toString(), "1人在玩", shown.get(first + 1));
        assertTrue(shown.toString(), shown.contains("0人在玩"));

        RecyclerView games = host.current().findViewById(R.id.recyclerView);
        games.getChildAt(0).findViewById(R.id.tv_search).performClick();
        assertTrue(host.runUntil(com.lorsario.android.web.GameWebActivity.class, 2000));
        WebView page = (WebView) ((ViewGroup) host.current().findViewById(R.id.webView)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(host.backend.url()) && url.endsWith("/littlegame/g1001"));
        assertEquals(String.valueOf(user.userid), shadowOf(page).getLastAdditionalHttpHeaders().get("userid"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
