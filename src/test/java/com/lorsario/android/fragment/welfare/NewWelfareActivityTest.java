package com.lorsario.android.fragment.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import backend.User;

/**
 * The welfare screen as NewWelfareActivity.launch opens it: NewWelfareFragment shows the badges and
 * growth U_UL_GetMainInfo computed from what the user earned, and opens on the list asked for. The page's bubbles float forever,
 * so frames run only as the looper's clock moves (a paused choreographer).
 */
@RunWith(RobolectricTestRunner.class)
public class NewWelfareActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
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
}
