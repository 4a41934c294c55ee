package com.lorsario.android.fragment;

import static com.lorsario.android.fragment.MainTabsTest.find;
import static com.lorsario.android.fragment.MainTabsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseFragmentActivity;
import com.lorsario.android.fragment.work.ApplicationFragment;
import com.lorsario.android.fragment.work.WorkListFragment;
import com.lorsario.android.fragment.work.WrokInnerFragment;
import com.lorsario.android.fragment.work.WrokOutFragment;
import com.lorsario.android.retrofit.ProjectConfig;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The task tab WorkFragment, which the Kotlin main screen holds on channels 16 and 99 (this build
 * is channel 17), opened the way the app opens a lone fragment: ProjectConfig.usefragment, then
 * BaseFragmentActivity. Its pages list the tasks AR_Tab_AdlistNew sends.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkFragmentTest {
    private AppHost host;
    private WorkFragment work;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700070021", 0);
        work = WorkFragment.Companion.newInstance();
        ProjectConfig.Companion.setUsefragment(work);
        host.launch(new Intent(host.app, BaseFragmentActivity.class).putExtra("title", "任务"), 2000);
    }

    @After
    public void tearDown() {
        ProjectConfig.Companion.setUsefragment(null);
        host.close();
    }

    @Test
    public void showsTheGameAndApplicationTabs() {
        RecyclerView tabs = work.getView().findViewById(R.id.recycler_tab);
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertEquals(2, work.getChildFragmentManager().getFragments().size());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void recommendedTasksComeFirstInTheGamePage() {
        WrokOutFragment out = find(work.getChildFragmentManager(), WrokOutFragment.class);
        WrokInnerFragment inner = find(out.getChildFragmentManager(), WrokInnerFragment.class);
        WorkListFragment first = find(inner.getChildFragmentManager(), WorkListFragment.class);

        Map<?, ?> sent = (Map<?, ?>) host.post("/IFS/AdRetrieval/AR_Tab_AdlistNew.ashx", "adtype", "0").get("data");
        Map<?, ?> top = (Map<?, ?>) ((List<?>) sent.get("hotrecommend")).get(0);
        View list = first.getView();
        assertEquals(String.valueOf(top.get("adname")), text(list, R.id.tv_title));
        RecyclerView innerTabs = inner.getView().findViewById(R.id.recycler_inner_tab);
        assertEquals("全部", text(innerTabs.getChildAt(0), R.id.tv_inner_contact));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void applicationTabListsTheFastTasks() {
        RecyclerView tabs = work.getView().findViewById(R.id.recycler_tab);
        tabs.getChildAt(1).performClick();
        host.run(1500);

        ApplicationFragment apps = find(work.getChildFragmentManager(), ApplicationFragment.class);
        RecyclerView list = apps.getView().findViewById(R.id.recycler_view);
        Map<?, ?> sent = (Map<?, ?>) host.post("/IFS/AdRetrieval/AR_Tab_AdlistNew.ashx", "adtype", "1", "stype", "4").get("data");
        int count = ((List<?>) sent.get("fastlist")).size();
        assertTrue(count > 0);
        assertEquals(count, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, apps.getView().findViewById(R.id.smart_refresh_layout).getVisibility());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
