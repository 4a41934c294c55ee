package com.lorsario.android.lucky28;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.AutoCatheticActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.GameRounds;
import backend.User;

/**
 * "自动猜猜": the form starts from the open round and the user's first mode; without a number of
 * rounds it is refused; with three rounds the first guess is placed at once and the screen shows
 * the guessing under way. A mode of any whole number of eggs (77) guesses each round.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoCatheticActivityTest {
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
    public void startsGuessingWithTheUsersMode() {
        User user = host.signIn("13700100003", 1000);
        long open = GameRounds.openRound();
        String list = GameRounds.bettingList(300, 14);
        host.post("/IFS/pc28/pc28_Custom_Modes_Create.ashx", "modename", "十四", "bettinglist", list);

        Activity from = Robolectric.setupActivity(Activity.class);
        AutoCatheticActivity.launch(from, 10000);
        assertTrue(host.runUntil(AutoCatheticActivity.class, 2000));
        host.run(1500);
        Activity screen = host.current();
        assertEquals(String.valueOf(open), ((EditText) screen.findViewById(R.id.et_code)).getText().toString());
        assertEquals("十四", ((TextView) screen.findViewById(R.id.et_type)).getText().toString());
        assertEquals("开始自动猜猜", ((TextView) screen.findViewById(R.id.tv_confirm)).getText().toString());

        screen.findViewById(R.id.tv_confirm).performClick();
        assertEquals("猜猜期数必须大于0", ShadowToast.getTextOfLatestToast());
        assertEquals(1000, user.coins());

        ((EditText) screen.findViewById(R.id.et_time)).setText("3");
        screen.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);
        assertEquals(1000 - 30, user.coins());
        assertEquals("停止自动猜猜", ((TextView) screen.findViewById(R.id.tv_confirm)).getText().toString());
        assertEquals("猜猜期数达到:3", ((TextView) screen.findViewById(R.id.tv_stop_des)).getText().toString());
        assertEquals("（已猜1期，剩余2期）", ((TextView) screen.findViewById(R.id.tv_stop_des_left)).getText().toString());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void aModeOfAnyWholeNumberOfEggsGuessesEachRound() {
        User user = host.signIn("13700100005", 1000);
        GameRounds.openRound();
        String list = GameRounds.bettingList(77, 13);
        host.post("/IFS/pc28/pc28_Custom_Modes_Create.ashx", "modename", "七十七", "bettinglist", list);
        Activity from = Robolectric.setupActivity(Activity.class);
        AutoCatheticActivity.launch(from, 10000);
        assertTrue(host.runUntil(AutoCatheticActivity.class, 2000));
        host.run(1500);
        ((EditText) host.current().findViewById(R.id.et_time)).setText("3");
        host.current().findViewById(R.id.tv_confirm).performClick();
        TextView left = host.current().findViewById(R.id.tv_stop_des_left);
        for (int i = 0; i < 40 && !left.getText().toString().equals("（已猜1期，剩余2期）"); i++) {
            host.run(100);
        }
        assertEquals("（已猜1期，剩余2期）", left.getText().toString());
        assertEquals(1000 * 10 - 77, user.eggs());

        GameRounds.nextRound();
        AutoCatheticActivity.launch(from, 10000);
        host.run(100);
        left = host.current().findViewById(R.id.tv_stop_des_left);
        for (int i = 0; i < 40 && !left.getText().toString().equals("（已猜2期，剩余1期）"); i++) {
            host.run(100);
        }
        assertEquals("（已猜2期，剩余1期）", left.getText().toString());
        long guessed = user.ledger().stream().filter(entry -> entry.reason.startsWith("pc28 auto") && entry.eggs == -77).count();
        assertEquals(2, guessed);
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
