package com.lorsario.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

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
 * "我的小游戏": a game whose target score the user reached offers its reward; collecting it pays
 * the eggs, which the screen then counts as earned.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGameActivityTest {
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
    public void collectsTheRewardOfAGamePlayed() {
        User user = host.signIn("13700100009", 0);
        host.post("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_OpenGame.ashx", "gameid", "g1001");
        host.post("/IFS/MerchantCallBack/LittleGame_SDK_CallBack.ashx", "gameid", "g1001", "score", "3500");

        Activity from = Robolectric.setupActivity(Activity.class);
        MyGameActivity.launch(from);
        assertTrue(host.runUntil(MyGameActivity.class, 2000));
        host.run(1500);
        List<String> shown = host.texts().get(MyGameActivity.class.getName());
        assertTrue(shown.toString(), shown.contains("消消乐"));
        assertTrue(shown.toString(), shown.contains("领取奖励"));

        RecyclerView games = host.current().findViewById(R.id.reycler_view);
        games.getChildAt(0).findViewById(R.id.ll_click).performClick();
        host.run(1500);
        Dialog paid = host.dialogs().get(0);
        List<String> said = host.texts().get("dialog " + paid.getClass().getName());
        assertTrue(said.toString(), said.contains("奖励领取成功"));
        assertTrue(said.toString(), said.contains("+300"));
        assertEquals(30, user.coins());

        paid.findViewById(R.id.tv_enter).performClick();
        host.run(1500);
        shown = host.texts().get(MyGameActivity.class.getName());
        assertTrue(shown.toString(), shown.contains("300"));
        assertTrue(shown.toString(), !shown.contains("领取奖励"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
