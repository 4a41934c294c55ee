package com.lorsario.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.task.TaskCompletedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import backend.User;

/**
 * The banner page's JavaScript bridge ("android"), called as its page calls it: goAllPager opens
 * the screen it names, and daySign signs the user in for today (the page is told signSuccess()),
 * once a day.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerH5ActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.backend.state().register("13800000041");
        LoginData login = new LoginData();
        login.setUserid(user.userid);
        login.setToken(host.backend.state().signIn(user));
        login.setUserName(user.phone);
        BaseApplication.getInstance().setLonginData(login);
    }

    @After
    public void tearDown() {
        host.close();
    }

    private android.webkit.WebView openBanner() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        BannerH5Activity.launch(opener, host.backend.url() + "/Pages/Act/index.aspx?eid=101");
        host.run(500);
        Activity page = host.current();
        assertTrue(page instanceof BannerH5Activity);
        ViewGroup frame = page.findViewById(R.id.webView);
        return (android.webkit.WebView) frame.getChildAt(0);
    }

    @Test
    public void goAllPagerOpensTheNamedScreen() {
        BannerH5Activity bridge = (BannerH5Activity) shadowOf(openBanner()).getJavascriptInterface("android");
        bridge.goAllPager("task.TaskCompletedActivity", "{}");
        assertTrue(host.runUntil(TaskCompletedActivity.class, 2000));
    }

    @Test
    public void daySignSignsInOnceADay() {
        android.webkit.WebView page = openBanner();
        ShadowWebView web = shadowOf(page);
        BannerH5Activity bridge = (BannerH5Activity) web.getJavascriptInterface("android");
        bridge.daySign();
        host.run(2000);
        assertEquals("javascript:signSuccess()", web.getLastLoadedUrl());
        assertFalse(host.dialogs().isEmpty());

        page.loadUrl("about:blank");
        bridge.daySign();
        host.run(2000);
        assertEquals("about:blank", web.getLastLoadedUrl());
    }
}
