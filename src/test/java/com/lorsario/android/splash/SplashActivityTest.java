package com.lorsario.android.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.State;
import backend.User;

/**
 * The start: the launcher, its privacy consent, and where the automatic sign-in leads.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.setting("splash_second", true);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void withoutStoredUserGoesOnToPhoneSignInOnceConsented() {
        Activity splash = host.launch(host.launcherIntent(), 500);
        assertTrue(splash instanceof SplashActivity);
        Dialog privacy = host.dialogs().get(0);

        privacy.findViewById(R.id.tv_ok).performClick();
        host.run(200);
        assertEquals("请确认已阅读并完成勾选", ShadowToast.getTextOfLatestToast());
        assertTrue(privacy.isShowing());

        ((CheckBox) privacy.findViewById(R.id.checkbox)).setChecked(true);
        privacy.findViewById(R.id.tv_ok).performClick();
        host.run(3000);

        assertEquals("com.lorsario.android.login.activity.InputPhoneActivity", host.current().getClass().getName());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void storedUserSignsInAutomaticallyToMainScreen() {
        host.setting("pceggs_privacy", true);
        User user = host.signIn("13800138000", 0);

        host.launch(host.launcherIntent(), 4000);

        assertEquals("com.lorsario.android.kotlin.first.NewFirstActivity", host.current().getClass().getName());
        assertFalse(host.backend.log().isEmpty());
    }

    @Test
    public void skippingAnOptionalUpdateIsRecordedForTheUser() {
        host.setting("pceggs_privacy", true);
        host.signIn("13800138001", 0);
        host.backend.state().release = new State.Release(1000, "9.0.0", Collections.singletonList("修复问题"),
                host.backend.url() + "/download/app.apk", false);
        host.launch(host.launcherIntent(), 1500);

        Dialog update = host.dialogs().get(host.dialogs().size() - 1);
        update.findViewById(R.id.rl_skip).performClick();
        host.run(2000);

        assertTrue(host.backend.log().toString(), host.backend.log().contains("/IFS/BaseData/UserVersionRecord.ashx -> status 0"));
        assertEquals("com.lorsario.android.kotlin.first.NewFirstActivity", host.current().getClass().getName());
    }
}
