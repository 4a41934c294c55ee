package com.lorsario.android.fragment.newfirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseFragmentActivity;
import com.lorsario.android.retrofit.ProjectConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/**
 * The new user's home page, which no screen of the app hosts, opened the way the app opens a lone
 * fragment (ProjectConfig.usefragment, then BaseFragmentActivity): it shows the user's balance in
 * gold that NB_IndexInfoZ sends.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPeopleHomeFragmentTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13800000073", 0);
    }

    @After
    public void tearDown() {
        ProjectConfig.Companion.setUsefragment(null);
        host.close();
    }

    @Test
    public void showsTheBalanceInGold() {
        host.backend.state().move(user, 123, "新人福利");
        NewPeopleHomeFragment fragment = NewPeopleHomeFragment.newInstance();
        ProjectConfig.Companion.setUsefragment(fragment);
        host.launch(new Intent(host.app, BaseFragmentActivity.class).putExtra("title", "首页"), 3000);

        View view = fragment.getView();
        assertNotNull(view);
        assertEquals("1,230", ((TextView) view.findViewById(R.id.tv_gold)).getText().toString());
    }
}
