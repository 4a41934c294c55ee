package com.lorsario.android.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseFragmentActivity;
import com.lorsario.android.information.fragment.CattleListFragment;
import com.lorsario.android.information.fragment.LuckListFragment;
import com.lorsario.android.information.fragment.PlayWeeklyListFragment;
import com.lorsario.android.retrofit.ProjectConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The leaderboards, opened the way the app opens a lone fragment: the weekly trial board ranks the
 * stand-in's users by this week's earnings, the luck board lists them, and the boards' host
 * (CattleListFragment) switches to the luck board from its tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CattleListFragmentTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700140041", 500);
        host.signIn("13700140042", 2000);
    }

    @After
    public void tearDown() {
        ProjectConfig.Companion.setUsefragment(null);
        host.close();
    }

    private Activity open(Fragment fragment) {
        ProjectConfig.Companion.setUsefragment(fragment);
        return host.launch(new Intent(host.app, BaseFragmentActivity.class).putExtra("title", "牛人榜"), 2000);
    }

    @Test
    public void theTrialBoardRanksByTheWeeksEarnings() {
        open(PlayWeeklyListFragment.Companion.newInstance());

        List<String> texts = host.texts().get(BaseFragmentActivity.class.getName());
        int first = texts.indexOf("137****0042");
        assertTrue(texts.toString(), first >= 0);
        assertEquals("20.00", texts.get(texts.indexOf("第1名") + 1));
        assertTrue(texts.toString(), texts.indexOf("137****0041") > first);
        assertTrue(texts.contains("5.00"));
    }

    @Test
    public void theLuckBoardListsThePlayers() {
        open(LuckListFragment.Companion.newInstance());

        List<String> texts = host.texts().get(BaseFragmentActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("137****0041"));
        assertTrue(texts.toString(), texts.contains("137****0042"));
        assertTrue(host.backend.log().contains("/headerboard/top/luck -> status 0"));
    }

    @Test
    public void theBoardsSwitchToTheLuckBoard() {
        Activity shown = open(CattleListFragment.newInstance());
        List<String> texts = host.texts().get(BaseFragmentActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("试玩周榜"));

        RecyclerView tabs = shown.findViewById(R.id.recycler_tab);
        tabs.getChildAt(2).performClick();
        host.run(1000);

        assertEquals(2, ((ViewPager) shown.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(host.backend.log().contains("/headerboard/top/luck -> status 0"));
    }
}
