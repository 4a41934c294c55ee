package com.lorsario.android.actcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseFragmentActivity;
import com.lorsario.android.fragment.act.ActMainCenterFragment;
import com.lorsario.android.retrofit.ProjectConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity centre's pages (ActCenterFragment), as the centre's tab fragment
 * (fragment.act.ActMainCenterFragment) makes one per category: the third tab's page lists that
 * category's activities from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ActCenterFragmentTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700140091", 0);
    }

    @After
    public void tearDown() {
        ProjectConfig.Companion.setUsefragment(null);
        host.close();
    }

    private static void collect(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void aCategorysPageListsItsActivities() {
        ProjectConfig.Companion.setUsefragment(ActMainCenterFragment.newInstance());
        Activity shown = host.launch(new Intent(host.app, BaseFragmentActivity.class).putExtra("title", "活动"), 2000);
        assertTrue(host.texts().get(BaseFragmentActivity.class.getName()).contains("热门活动1"));

        RecyclerView tabs = shown.findViewById(R.id.recycler_tab);
        tabs.getChildAt(2).performClick();
        host.run(1000);

        ViewPager pages = shown.findViewById(R.id.viewPager);
        assertEquals(2, pages.getCurrentItem());
        View page = pages.getChildAt(2);
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        collect(page, texts);
        assertTrue(texts.toString(), texts.contains("限时活动1"));
    }
}
