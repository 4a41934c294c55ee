package com.lorsario.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.utils.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;
import java.util.Map;

import backend.User;

/**
 * The smash-egg game: a user who passed the real-name check sees the eggs the balance is worth;
 * a tap on an egg that comes along the board on the screen stakes the hammer's eggs, and the
 * count shown follows the balance the stand-in settled.
 */
@RunWith(RobolectricTestRunner.class)
public class BreakEggGameActivityTest {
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
    public void smashingAnEggStakesTheHammer() throws Exception {
        User user = host.signIn("13700100012", 200);
        host.post("/IFS/ChangeTrade/Change_RealName.ashx", "cname", "吴十", "idcard", "110105199003071234");
        Activity from = Robolectric.setupActivity(Activity.class);
        BreakEggGameActivity.launch(from);
        assertTrue(host.runUntil(BreakEggGameActivity.class, 2000));
        host.run(1000);
        Activity game = host.current();
        assertEquals("2,000", ((TextView) game.findViewById(R.id.tv_eggs)).getText().toString());
        long stake = Long.parseLong(((TextView) game.findViewById(R.id.tv_cz_eggs)).getText().toString().replace(",", ""));

        // the eggs run along the board by frames; held still, one that comes along can be hit
        ShadowChoreographer.setPaused(true);
        View egg = null;
        for (int i = 0; i < 40 && egg == null; i++) {
            host.run(250);
            Thread.sleep(100);
            // the board the eggs run along (the binding's rlParent)
            egg = egg((ViewGroup) game.findViewById(R.id.iv_rule_on_off_bg));
        }
        assertNotNull("no egg came along", egg);
        assertTrue("the egg is not on the screen", egg.getGlobalVisibleRect(new Rect()));
        egg.performClick();
        host.run(1500);

        List<?> ledger = (List<?>) host.post("/IFS/EntertainHall/Entertain_GoldEggsFlow.ashx", "pageindex", "1", "pagesize", "10").get("ranklist");
        Map<?, ?> smash = null;
        for (Object entry : ledger) {
            if (String.valueOf(((Map<?, ?>) entry).get("descript")).startsWith("砸")) {
                smash = (Map<?, ?>) entry;
            }
        }
        assertNotNull(ledger.toString(), smash);
        assertEquals(-stake, ((Number) smash.get("goldeggs")).longValue());
        assertEquals(StringUtils.formatNum(user.coins() * 10), ((TextView) game.findViewById(R.id.tv_eggs)).getText().toString());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void theFirstGuideGoesOnToTheLastGuide() {
        host.signIn("13700100013", 200);
        host.post("/IFS/ChangeTrade/Change_RealName.ashx", "cname", "郑十一", "idcard", "110105199003071234");
        Activity from = Robolectric.setupActivity(Activity.class);
        BreakEggGameActivity.launch(from);
        assertTrue(host.runUntil(BreakEggGameActivity.class, 2000));
        host.run(1000);

        // the guide's two steps, each left with its "下一步"
        host.dialogs().get(host.dialogs().size() - 1).findViewById(R.id.iv_next).performClick();
        host.run(200);
        host.dialogs().get(host.dialogs().size() - 1).findViewById(R.id.iv_next).performClick();
        host.run(500);

        assertTrue(host.texts().toString(), host.texts().toString().contains("跳过"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    /** An egg on the board that can be hit: one that has come onto the screen. */
    private static View egg(ViewGroup board) {
        for (int i = 0; i < board.getChildCount(); i++) {
            View egg = board.getChildAt(i).findViewById(R.id.iv_egg);
            if (egg != null && egg.isEnabled() && egg.getVisibility() == View.VISIBLE
                    && egg.getGlobalVisibleRect(new Rect())) {
                return egg;
            }
        }
        return null;
    }
}
