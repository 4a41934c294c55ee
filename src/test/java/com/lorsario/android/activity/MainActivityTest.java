package com.lorsario.android.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
}
