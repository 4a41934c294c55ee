package com.lorsario.android.fragment.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.work.activity.JoinWorkActivity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Reply;
import backend.User;

/**
 * The welfare screen as NewWelfareActivity.launch opens it: NewWelfareFragment shows the badges and
 * growth U_UL_GetMainInfo computed from what the user earned, and opens on the list asked for; its
 * growth button lists the badge tasks, and its rewards are exchanged for badges. The page's bubbles
 * float all the while, so the looper running on shows that their animation lets it settle.
 */
@RunWith(RobolectricTestRunner.class)
public class NewWelfareActivityTest {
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
    public void showsTheBadgesAndGrowthEarned() {
        User user = host.signIn("13700070051", 300);
        host.backend.state().move(user, 200, "任务奖励");

        Activity welfare = host.launch(new Intent(host.app, NewWelfareActivity.class), 2000);
        View page = ((FragmentActivity) welfare).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewWelfareFragment).findFirst().get().getView();

        assertEquals("2", ((TextView) page.findViewById(R.id.tv_xz)).getText().toString());
        assertEquals("成长值500/2000", ((TextView) page.findViewById(R.id.tv_czz_des)).getText().toString().trim());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void opensOnTheGoldEggRewardsWhenAsked() {
        host.signIn("13700070052", 0);
        Intent intent = new Intent(host.app, NewWelfareActivity.class).putExtra("enterType", 1L);

        Activity welfare = host.launch(intent, 2000);
        View page = ((FragmentActivity) welfare).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewWelfareFragment).findFirst().get().getView();

        Map<?, ?> sent = (Map<?, ?>) host.post("/IFS/UserLevel/U_UL_GetMainInfo.ashx").get("data");
        List<?> eggs = (List<?>) sent.get("jd");
        RecyclerView rewards = page.findViewById(R.id.rcl_view);
        assertEquals(eggs.size(), rewards.getAdapter().getItemCount());
        assertEquals(Typeface.DEFAULT_BOLD, ((TextView) page.findViewById(R.id.tv_des_two)).getTypeface());
        assertEquals(Typeface.DEFAULT, ((TextView) page.findViewById(R.id.tv_des_one)).getTypeface());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void aFailedMainInfoLeavesTheTabsAndShortcutsToTap() {
        host.signIn("13700070055", 0);
        host.backend.on("/IFS/UserLevel/U_UL_GetMainInfo.ashx", call -> Reply.fail(1, "系统繁忙"));
        Activity welfare = host.launch(new Intent(host.app, NewWelfareActivity.class), 2000);
        View page = ((FragmentActivity) welfare).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewWelfareFragment).findFirst().get().getView();

        page.findViewById(R.id.ll_tab_two).performClick();
        page.findViewById(R.id.iv_click_one).performClick();
        host.run(200);

        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rcl_view)).getAdapter().getItemCount());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void growthButtonListsTheBadgeTasksAndOpensOne() {
        host.signIn("13700070053", 0);
        Activity welfare = host.launch(new Intent(host.app, NewWelfareActivity.class), 2000);
        View page = ((FragmentActivity) welfare).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewWelfareFragment).findFirst().get().getView();

        page.findViewById(R.id.iv_zhz).performClick();
        PopupWindow popup = null;
        for (int i = 0; i < 100 && popup == null; i++) {
            host.run(50);
            popup = shadowOf(host.app).getLatestPopupWindow();
        }
        assertNotNull(popup);
        List<?> tasks = (List<?>) ((Map<?, ?>) host.post("/IFS/UserLevel/U_UL_GetTaskList.ashx").get("data")).get("rw");
        RecyclerView list = popup.getContentView().findViewById(R.id.recycler_shop_menu);
        assertEquals(tasks.size(), list.getAdapter().getItemCount());
        host.run(100);
        list.getChildAt(0).findViewById(R.id.tv_btn).performClick();

        assertTrue(host.runUntil(JoinWorkActivity.class, 2000));
        assertFalse(popup.isShowing());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void exchangesAGoldEggRewardForBadges() {
        User user = host.signIn("13700070054", 300);
        host.backend.state().move(user, 200, "任务奖励");
        long coins = user.coins();
        Intent intent = new Intent(host.app, NewWelfareActivity.class).putExtra("enterType", 1L);
        Activity welfare = host.launch(intent, 2000);
        View page = ((FragmentActivity) welfare).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewWelfareFragment).findFirst().get().getView();

        RecyclerView rewards = page.findViewById(R.id.rcl_view);
        rewards.getChildAt(0).findViewById(R.id.tv_btn).performClick();
        host.run(200);
        host.dialogs().get(0).findViewById(R.id.tv_ok).performClick();
        for (int i = 0; i < 100 && user.coins() == coins; i++) {
            host.run(50);
        }
        host.run(500);

        assertEquals(coins + 10, user.coins());
        assertEquals("0", ((TextView) page.findViewById(R.id.tv_xz)).getText().toString());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
