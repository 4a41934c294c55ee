package com.lorsario.android.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.MyCenterPaths;
import backend.User;

/**
 * The tab shell activity.MainActivity, opened as the web pages' goMainActivity opens it: its pager
 * holds the three pages, and the "mine" tab gets its red dot while the user centre holds an unread
 * notice for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
    public void showsTheRedDotOfAnUnreadNotice() {
        User user = host.signIn("13800138036", 0);
        MyCenterPaths.notify(host.backend.state(), user, "通知", "您有一条新消息");
        Intent intent = new Intent(host.app, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("flag", "2");
        Activity activity = host.launch(intent, 2000);

        assertEquals(3, ((ViewPager) activity.findViewById(R.id.main_content)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_five).getVisibility());
    }

    @Test
    public void tabTwoOpensTheGuessPage() {
        host.signIn("13800138037", 0);
        Activity activity = host.launch(new Intent(host.app, MainActivity.class).putExtra("flag", "2"), 2000);
        ViewPager pager = activity.findViewById(R.id.main_content);

        tab(activity.getWindow().getDecorView(), pager, R.id.tv_one).performClick();
        host.run(300);
        assertEquals(0, pager.getCurrentItem());
        tab(activity.getWindow().getDecorView(), pager, R.id.tv_two).performClick();
        host.run(300);
        assertEquals(1, pager.getCurrentItem());
    }

    /** The shell's own view of that id: the pages in the pager hold views of the same ids. */
    private static View tab(View view, View pager, int id) {
        if (view == pager) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tab(((ViewGroup) view).getChildAt(i), pager, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
