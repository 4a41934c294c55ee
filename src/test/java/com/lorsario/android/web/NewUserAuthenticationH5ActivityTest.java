package com.lorsario.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import backend.User;

/**
 * The real-name authentication page, opened as the ID-card dialog of the H5 pages opens it (with
 * the user's parameters): the page is asked for with the user's headers, shows its title and
 * closes on back.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserAuthenticationH5ActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700009107", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void loadsTheAuthenticationPageAsTheUser() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        NewUserAuthenticationH5Activity.launch(opener, UrlResource.AUTH_ALL, true);
        host.run(500);

        Activity page = host.current();
        assertTrue(String.valueOf(page), page instanceof NewUserAuthenticationH5Activity);
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
        ShadowWebView sw = shadowOf(web);
        assertEquals(UrlResource.AUTH_ALL, sw.getLastLoadedUrl());
        assertEquals(String.valueOf(user.userid), sw.getLastAdditionalHttpHeaders().get("userid"));
        assertEquals(user.token, sw.getLastAdditionalHttpHeaders().get("token"));

        sw.getWebChromeClient().onReceivedTitle(web, "实名认证");
        assertEquals("实名认证", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        page.findViewById(R.id.ll_back).performClick();
        assertTrue(page.isFinishing());
    }
}
