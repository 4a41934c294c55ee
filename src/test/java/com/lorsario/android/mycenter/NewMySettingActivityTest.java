package com.lorsario.android.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.NewMySettingActivity;
import com.lorsario.android.mycenter.activity.PersonInfoActivity;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/**
 * The settings (mycenter.NewMySettingActivity) as the main screen's header opens it: it shows the
 * nickname the stand-in holds for the user, and its profile row opens PersonInfoActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMySettingActivityTest {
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
    public void showsTheNicknameAndOpensTheProfile() {
        User user = host.signIn("13800138121", 0);
        user.nickname = "设置测试";
        Intent intent = new Intent(host.app, NewMySettingActivity.class).putExtra("totalmoney", 0.0);
        Activity activity = host.launch(intent, 2000);

        assertEquals("设置测试", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());

        activity.findViewById(R.id.ll_person).performClick();
        assertTrue(host.runUntil(PersonInfoActivity.class, 2000));
        assertEquals(String.valueOf(user.userid),
                ((TextView) host.current().findViewById(R.id.tv_userid)).getText().toString());
    }
}
