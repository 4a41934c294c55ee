package com.lorsario.android.game;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorsario.android.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * "玩小游戏赚金币": the notice counts the mini games the user has opened.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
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
    public void noticeCountsTheGamesOpened() {
        host.signIn("13800000005", 0);
        Map<?, ?> index = host.post("/IFS/MerchantCallBack/LittleGame_SDK_Index.ashx");
        Map<?, ?> first = (Map<?, ?>) ((List<?>) index.get("GameList")).get(0);
        host.post("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_OpenGame.ashx", "gameid", (String) first.get("gameid"));

        host.launch(new Intent(host.app, GameActivity.class), 2000);
        List<String> shown = host.texts().get(GameActivity.class.getName());
        assertTrue(shown.toString(), shown.contains("玩小游戏赚金币"));
        assertTrue(shown.toString(), shown.contains("已玩过1款小游戏，共获得0金蛋"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
