package com.lorsario.android.mycenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.NewsCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.MyCenterPaths;
import backend.User;

/**
 * The message centre (mycenter.NewsCenterActivity): its notice tab (NoticeFragment) lists the
 * user's own notice, and its announcement tab (AnnouncementFragment) the announcement to all.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCenterActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private List<String> shows(String text) {
        List<String> shown = host.texts().get(NewsCenterActivity.class.getName());
        for (int i = 0; i < 40 && !shown.contains(text); i++) {
            host.run(100);
            shown = host.texts().get(NewsCenterActivity.class.getName());
        }
        return shown;
    }

    @Test
    public void listsNoticesThenAnnouncements() {
        User user = host.signIn("13700110101", 0);
        MyCenterPaths.notify(host.backend.state(), user, "提现已到账", "您的提现已处理");
        MyCenterPaths.announce(host.backend.state(), "春节活动公告", "活动期间奖励翻倍");

        Activity activity = host.launch(new Intent(host.app, NewsCenterActivity.class)
                .putExtra("bundle_data", 1), 500);
        List<String> shown = shows("提现已到账");
        assertTrue(shown.toString(), shown.contains("提现已到账"));
        assertFalse(shown.toString(), shown.contains("春节活动公告"));

        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        shown = shows("春节活动公告");
        assertTrue(shown.toString(), shown.contains("春节活动公告"));
        assertTrue(activity.findViewById(R.id.view_red).getVisibility() != android.view.View.VISIBLE);
    }
}
