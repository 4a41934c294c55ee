package com.lorsario.android.lucky28;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.lucky28.activity.Lucky28Activity;
import com.lorsario.android.lucky28.activity.NewNewCathecticActivity;
import com.lorsario.android.mycenter.activity.CommonH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.GameRounds;

/**
 * "数字猜猜": a user who passed the real-name check sees the eggs the balance is worth and the round
 * open for guesses on top; a tap on it opens the guess for that round. "玩法" opens the game's
 * rules.
 */
@RunWith(RobolectricTestRunner.class)
public class Lucky28ActivityTest {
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
    public void showsTheOpenRoundAndOpensItsGuess() {
        host.signIn("13700100001", 500);
        host.post("/IFS/ChangeTrade/Change_RealName.ashx", "cname", "钱七", "idcard", "110105199003071234");
        long open = GameRounds.openRound();

        Activity from = Robolectric.setupActivity(Activity.class);
        Lucky28Activity.launch(from);
        assertTrue(host.runUntil(Lucky28Activity.class, 2000));
        host.run(1500);
        List<String> shown = host.texts().get(Lucky28Activity.class.getName());
        assertTrue(shown.toString(), shown.contains("数字猜猜"));
        assertTrue(shown.toString(), shown.contains("5,000"));
        assertTrue(shown.toString(), shown.contains(open + "期"));
        assertTrue(shown.toString(), shown.contains("猜猜"));
        assertTrue(host.texts().toString(), host.dialogs().isEmpty());

        RecyclerView rounds = host.current().findViewById(R.id.rlv);
        rounds.getChildAt(0).performClick();
        assertTrue(host.runUntil(NewNewCathecticActivity.class, 2000));
        host.run(1000);
        List<String> guess = host.texts().get(NewNewCathecticActivity.class.getName());
        assertTrue(guess.toString(), guess.contains("第" + open + "期"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void rulesOpenTheGamesMethod() {
        host.signIn("13700100016", 0);
        host.post("/IFS/ChangeTrade/Change_RealName.ashx", "cname", "陈三", "idcard", "110105199003071234");
        Activity from = Robolectric.setupActivity(Activity.class);
        Lucky28Activity.launch(from);
        assertTrue(host.runUntil(Lucky28Activity.class, 2000));
        host.run(500);
        host.current().findViewById(R.id.tv_right).performClick();
        assertTrue(host.runUntil(CommonH5Activity.class, 2000));
        assertTrue(host.texts().toString(), host.texts().get(CommonH5Activity.class.getName()).contains("玩法"));
        WebView page = (WebView) ((ViewGroup) host.current().findViewById(R.id.webView)).getChildAt(0);
        assertEquals(ProjectConfig.BASE_URL + "/pages/pc28/pc28_Game28Method.aspx", shadowOf(page).getLastLoadedUrl());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
