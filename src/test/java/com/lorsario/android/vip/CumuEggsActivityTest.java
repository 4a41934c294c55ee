package com.lorsario.android.vip;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.android.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.User;
import backend.VipCenterPaths;

/**
 * "已省金额" (type 2), opened as the VIP centre opens it: a member sees the month's award the
 * stand-in computed from the membership; a non-member sees the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class CumuEggsActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13800000023", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void memberSeesTheMonthsAward() {
        VipCenterPaths.makeMember(host.backend.state(), user, 30);

        Activity shown = host.launch(new Intent(host.app, CumuEggsActivity.class).putExtra("type", "2"), 2000);

        assertTrue(shown instanceof CumuEggsActivity);
        List<String> texts = host.texts().get(CumuEggsActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("已省金额"));
        assertTrue(texts.toString(), texts.contains("专属红包"));
        assertTrue(texts.toString(), texts.contains("19.9元"));
    }
}
