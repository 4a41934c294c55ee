package com.lorsario.android.lucky28;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.Lucky28Activity;
import com.lorsario.android.lucky28.activity.MyCathecticActivity;
import com.lorsario.android.lucky28.activity.NewNewCathecticActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.GameRounds;
import backend.User;

/**
 * Placing a guess: the confirm button is on the screen and the 28 code rows scroll into it;
 * confirming with nothing picked is refused; with the standard eggs put on every
 * code ("反选" from nothing) and confirmed, the eggs leave the balance, the round shows the guess
 * and the user's records hold it. A single code at its standard eggs (code 00 at 1 egg, code 13
 * at 75) is a guess like any other.
 */
@RunWith(RobolectricTestRunner.class)
public class NewNewCathecticActivityTest {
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
    public void placesAGuessThatShowsInTheRecords() {
        User user = host.signIn("13700100002", 500);
        host.post("/IFS/ChangeTrade/Change_RealName.ashx", "cname", "孙九", "idcard", "110105199003071234");
        long open = GameRounds.openRound();
        Activity from = Robolectric.setupActivity(Activity.class);
        Lucky28Activity.launch(from);
        assertTrue(host.runUntil(Lucky28Activity.class, 2000));
        host.run(1500);
        ((RecyclerView) host.current().findViewById(R.id.rlv)).getChildAt(0).performClick();
        assertTrue(host.runUntil(NewNewCathecticActivity.class, 2000));
        host.run(1000);
        Activity guess = host.current();

        // the confirm button is on the screen, and the last of the 28 code rows scrolls into it
        assertTrue(guess.findViewById(R.id.tv_confirm).getGlobalVisibleRect(new Rect()));
        RecyclerView codes = guess.findViewById(R.id.rlv_standard_code);
        assertEquals(28, codes.getChildCount());
        View scroll = codes;
        while (!(scroll instanceof NestedScrollView)) {
            scroll = (View) scroll.getParent();
        }
        scroll.scrollTo(0, codes.getBottom());
        host.run(200);
        assertTrue(codes.getChildAt(27).getGlobalVisibleRect(new Rect()));

        guess.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择猜猜模式", ShadowToast.getTextOfLatestToast());
        assertTrue(host.dialogs().isEmpty());

        guess.findViewById(R.id.tv_check_another).performClick();
        host.run(200);
        String sum = ((TextView) guess.findViewById(R.id.tv_sum)).getText().toString();
        assertEquals("1,000", sum);
        guess.findViewById(R.id.tv_confirm).performClick();
        host.run(200);
        Dialog confirm = host.dialogs().get(0);
        assertTrue(host.texts().toString(), host.texts().get("dialog " + confirm.getClass().getName()).contains("确认猜猜?"));
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.runUntil(Lucky28Activity.class, 2000));
        assertEquals("猜猜成功", ShadowToast.getTextOfLatestToast());
        assertEquals(500 - 100, user.coins());

        host.run(1500);
        List<String> shown = host.texts().get(Lucky28Activity.class.getName());
        assertTrue(shown.toString(), shown.contains("4,000"));
        assertTrue(shown.toString(), shown.contains("已猜猜"));
        host.current().findViewById(R.id.rl_my_cathectic).performClick();
        assertTrue(host.runUntil(MyCathecticActivity.class, 2000));
        host.run(1500);
        List<String> records = host.texts().get(MyCathecticActivity.class.getName());
        assertTrue(records.toString(), records.contains(open + "期"));
        assertTrue(records.toString(), records.contains("进行中"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void placesGuessesOfAnyWholeNumberOfEggs() {
        User user = host.signIn("13700100004", 500);
        host.post("/IFS/ChangeTrade/Change_RealName.ashx", "cname", "孙九", "idcard", "110105199003071234");
        GameRounds.openRound();
        Activity from = Robolectric.setupActivity(Activity.class);
        Lucky28Activity.launch(from);
        assertTrue(host.runUntil(Lucky28Activity.class, 2000));
        long eggs = user.eggs();
        for (int code : new int[]{0, 13}) {
            host.run(1500);
            ((RecyclerView) host.current().findViewById(R.id.rlv)).getChildAt(0).performClick();
            assertTrue(host.runUntil(NewNewCathecticActivity.class, 2000));
            host.run(1000);
            Activity guess = host.current();
            RecyclerView codes = guess.findViewById(R.id.rlv_standard_code);
            codes.findViewHolderForAdapterPosition(code).itemView.findViewById(R.id.tv_code).performClick();
            host.run(200);
            String sum = ((TextView) guess.findViewById(R.id.tv_sum)).getText().toString();
            guess.findViewById(R.id.tv_confirm).performClick();
            host.run(200);
            host.dialogs().get(0).findViewById(R.id.tv_confirm).performClick();
            assertTrue(host.runUntil(Lucky28Activity.class, 2000));
            assertEquals("猜猜成功", ShadowToast.getTextOfLatestToast());
            eggs -= Long.parseLong(sum);
            assertEquals(eggs, user.eggs());
        }
        assertEquals(500 * 10 - 1 - 75, eggs);
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
