package com.lorsario.android.fragment;

import static com.lorsario.android.fragment.MainTabsTest.find;
import static com.lorsario.android.fragment.MainTabsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.fragment.money.MakeMoneyNewFragment;
import com.lorsario.android.fragment.newplay.PeopleFunFragment;
import com.lorsario.android.kotlin.play.NewPeopleFunActivity;
import com.lorsario.android.work.activity.ChessListActivity;
import com.lorsario.android.work.activity.JoinWorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home-tab pages that other screens hold: MakeMoneyNewFragment in ChessListActivity and
 * PeopleFunFragment in NewPeopleFunActivity, each started with the intent its launch() builds.
 */
@RunWith(RobolectricTestRunner.class)
public class HostedPagesTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700070041", 500);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void chessListOpensMyTasks() {
        Activity chess = host.launch(new Intent(host.app, ChessListActivity.class).putExtra("index", 1), 2000);
        MakeMoneyNewFragment page = find(((FragmentActivity) chess).getSupportFragmentManager(), MakeMoneyNewFragment.class);
        assertEquals("我的任务", text(page.getView(), R.id.tv_join_work));

        page.getView().findViewById(R.id.tv_join_work).performClick();

        assertTrue(host.runUntil(JoinWorkActivity.class, 2000));
        assertEquals(View.GONE, page.getView().findViewById(R.id.iv_have_in_hand).getVisibility());
    }

    @Test
    public void playHallShowsTheUsersEggs() {
        Activity hall = host.launch(new Intent(host.app, NewPeopleFunActivity.class), 2000);
        PeopleFunFragment page = find(((FragmentActivity) hall).getSupportFragmentManager(), PeopleFunFragment.class);

        assertEquals("娱乐大厅", text(page.getView(), R.id.tv_title));
        assertEquals("5,000", text(page.getView(), R.id.tv_my_egg));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
