package com.lorsario.android.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseFragmentActivity;
import com.lorsario.android.information.fragment.InviteListFragment;
import com.lorsario.android.retrofit.ProjectConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/**
 * The weekly invitation board (a tab of the leaderboards), opened the way the app opens a lone
 * fragment: the stand-in's users fill the top three places and the list.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteListFragmentTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.backend.state().register("13800000051");
        host.backend.state().register("13800000052");
        host.backend.state().register("13800000053");
        User user = host.signIn("13800000054", 0);
    }

    @After
    public void tearDown() {
        ProjectConfig.Companion.setUsefragment(null);
        host.close();
    }

    @Test
    public void showsTheTopThree() {
        ProjectConfig.Companion.setUsefragment(InviteListFragment.Companion.newInstance());
        Activity shown = host.launch(new Intent(host.app, BaseFragmentActivity.class).putExtra("title", "邀请周榜"), 2000);

        assertEquals("138****0051", ((TextView) shown.findViewById(R.id.tv_first_name)).getText().toString());
        assertEquals("138****0053", ((TextView) shown.findViewById(R.id.tv_third_name)).getText().toString());
        assertEquals("邀请了0人", ((TextView) shown.findViewById(R.id.tv_first_invite_num)).getText().toString());
        assertTrue(host.backend.log().contains("/headerboard/top/invitation -> status 0"));
    }
}
