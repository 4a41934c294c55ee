package com.lorsario.android.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.SetNameActivity;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.User;

/**
 * Editing the nickname (mycenter.SetNameActivity, type 1, as the profile screen opens it): the
 * name saved is the stand-in user's nickname and the screen closes; an empty name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SetNameActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Intent nickname(String name) {
        return new Intent(host.app, SetNameActivity.class).putExtra("type", 1).putExtra("name", name)
                .putExtra("sex", "男").putExtra("bir", "1990-03-07").putExtra("heading", "");
    }

    @Test
    public void savesTheNickname() {
        User user = host.signIn("13800138061", 0);
        Activity activity = host.launch(nickname("老王"), 500);
        assertEquals("老王", ((EditText) activity.findViewById(R.id.et_name)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_name)).setText("小明");
        activity.findViewById(R.id.tv_save).performClick();
        host.run(1500);

        assertEquals("小明", user.nickname);
        assertTrue(activity.isFinishing() || activity.isDestroyed());
    }

    @Test
    public void refusesAnEmptyNickname() {
        User user = host.signIn("13800138062", 0);
        String before = user.nickname;
        Activity activity = host.launch(nickname("老王"), 500);

        ((EditText) activity.findViewById(R.id.et_name)).setText("");
        activity.findViewById(R.id.tv_save).performClick();
        host.run(300);

        assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, user.nickname);
        assertFalse(activity.isFinishing());
    }
}
