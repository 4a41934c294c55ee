package com.lorsario.android.fragment;

import static com.lorsario.android.fragment.MainTabsTest.find;
import static com.lorsario.android.fragment.MainTabsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.actcenter.ActCenterFragment;
import com.lorsario.android.base.BaseFragmentActivity;
import com.lorsario.android.fragment.act.ActMainCenterFragment;
import com.lorsario.android.fragment.find.FindPageFragment;
import com.lorsario.android.fragment.mine.NewMyFragment;
import com.lorsario.android.fragment.newfirst.fragment.OtherTaskFragment;
import com.lorsario.android.fragment.welfare.WelfareFragment;
import com.lorsario.android.information.fragment.CattleListFragment;
import com.lorsario.android.retrofit.ProjectConfig;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home-tab pages that no screen of the app holds, each opened the way the app opens a lone
 * fragment (ProjectConfig.usefragment, then BaseFragmentActivity with a title), against the
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoneFragmentsTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700070031", 500);
    }

    @After
    public void tearDown() {
        ProjectConfig.Companion.setUsefragment(null);
        host.close();
    }

    private <T extends Fragment> T open(T fragment, String title) {
        ProjectConfig.Companion.setUsefragment(fragment);
        host.launch(new Intent(host.app, BaseFragmentActivity.class).putExtra("title", title), 2000);
        return fragment;
    }

    @Test
    public void otherTaskListShowsTheTasksOfItsKind() {
        OtherTaskFragment fragment = open(OtherTaskFragment.newInstance(2), "其他任务");

        List<?> sent = (List<?>) host.post("/IFS/Index/Index_TabAdlist.ashx", "stype", "2").get("adlist");
        String first = String.valueOf(((Map<?, ?>) sent.get(0)).get("adname"));
        assertEquals(first, text(fragment.getView(), R.id.tv_title));
        assertTrue(text(fragment.getView(), R.id.tv_contact).startsWith("应用·"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void welfarePageShowsTheGrowthEarned() {
        WelfareFragment fragment = open(WelfareFragment.newInstance(), "我的等级");

        assertEquals("500", text(fragment.getView(), R.id.tv_growth_value));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void activityCentreShowsATabPerKind() {
        ActMainCenterFragment fragment = open(ActMainCenterFragment.newInstance(), "活动中心");

        List<?> kinds = (List<?>) host.post("/IFS/Activity/GamePlay/act_Tab_Tablist.ashx").get("typelist");
        RecyclerView tabs = fragment.getView().findViewById(R.id.recycler_tab);
        assertEquals(kinds.size(), tabs.getAdapter().getItemCount());
        assertEquals(String.valueOf(((Map<?, ?>) kinds.get(0)).get("typename")), text(tabs.getChildAt(0), R.id.tv_title));
        assertEquals(kinds.size(), fragment.getChildFragmentManager().getFragments().size());
        assertTrue(fragment.getChildFragmentManager().getFragments().get(0) instanceof ActCenterFragment);
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void discoverPageSwitchesToTheRankings() {
        FindPageFragment fragment = open(FindPageFragment.newInstance(), "发现");
        View view = fragment.getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_posts).getVisibility());

        view.findViewById(R.id.tv_title).performClick();
        host.run(1000);

        assertEquals(View.GONE, view.findViewById(R.id.ll_posts).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_back_top).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.view_red_circle).getVisibility());
        find(fragment.getChildFragmentManager(), CattleListFragment.class);
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void oldMinePageShowsTheUser() {
        NewMyFragment fragment = open(NewMyFragment.newInstance(), "我的");

        assertEquals("用户0031", text(fragment.getView(), R.id.tv_name));
        assertEquals("5.00", text(fragment.getView(), R.id.tv_jbmx));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
