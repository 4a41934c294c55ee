package com.lorsario.android.lucky28;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.CustomCathecticActivity;
import com.lorsario.android.lucky28.activity.Lucky28Activity;
import com.lorsario.android.lucky28.activity.NewNewCathecticActivity;
import com.lorsario.android.lucky28.fragment.CustomeCathecticFragment;
import com.lorsario.android.lucky28.fragment.StandardCathecticFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.GameRounds;

/**
 * The two tabs of the guess screen: the simple tab's "单" puts the standard eggs on the odd codes;
 * the standard tab lists the user's own modes, one of which fills in its eggs, and its "编辑" opens
 * the user's modes.
 */
@RunWith(RobolectricTestRunner.class)
public class CathecticFragmentsTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Activity openGuess(String phone) {
        host.signIn(phone, 500);
        host.post("/IFS/ChangeTrade/Change_RealName.ashx", "cname", "王五", "idcard", "110105199003071234");
        GameRounds.openRound();
        Activity from = Robolectric.setupActivity(Activity.class);
        Lucky28Activity.launch(from);
        assertTrue(host.runUntil(Lucky28Activity.class, 2000));
        host.run(1500);
        ((RecyclerView) host.current().findViewById(R.id.rlv)).getChildAt(0).performClick();
        assertTrue(host.runUntil(NewNewCathecticActivity.class, 2000));
        host.run(1000);
        return host.current();
    }

    private static RecyclerView grid(Activity guess, Class<? extends Fragment> tab) {
        for (Fragment fragment : ((FragmentActivity) guess).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.nsrl);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    @Test
    public void simpleTabPutsEggsOnTheOddCodes() {
        Activity guess = openGuess("13700100014");
        RecyclerView types = grid(guess, StandardCathecticFragment.class);
        assertEquals("单", ((TextView) types.getChildAt(3).findViewById(R.id.tv_type)).getText().toString());
        types.getChildAt(3).performClick();
        host.run(300);
        assertEquals("500", ((TextView) guess.findViewById(R.id.tv_sum)).getText().toString());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void standardTabUsesTheUsersMode() {
        String list = GameRounds.bettingList(120, 13, 14);
        host.signIn("13700100015", 500);
        host.post("/IFS/pc28/pc28_Custom_Modes_Create.ashx", "modename", "中间", "bettinglist", list);
        Activity guess = openGuess("13700100015");
        guess.findViewById(R.id.rl_change_type).performClick();
        host.run(500);
        RecyclerView modes = grid(guess, CustomeCathecticFragment.class);
        assertEquals("中间", ((TextView) modes.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        modes.getChildAt(0).performClick();
        host.run(300);
        assertEquals("240", ((TextView) guess.findViewById(R.id.tv_sum)).getText().toString());

        modes.getChildAt(1).performClick();
        assertTrue(host.runUntil(CustomCathecticActivity.class, 2000));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
