package com.lorsario.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.AppHost;
import com.lorsario.android.finals.ProjectConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The privacy page as the splash screen opens it (NoParamsH5Activity.launch with BASE_URL +
 * PRIVACY): it loads that address without the user's headers, shows the page's title, and the
 * back arrow closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoParamsH5ActivityTest {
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
    public void loadsPrivacyPageAndShowsItsTitle() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        String url = ProjectConfig.BASE_URL + ProjectConfig.PRIVACY;
        NoParamsH5Activity.launch(opener, url);
        host.run(500);

        Activity page = host.current();
        assertTrue(page instanceof NoParamsH5Activity);
        ViewGroup frame = page.findViewById(R.id.webView);
        android.webkit.WebView web = (android.webkit.WebView) frame.getChildAt(0);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(shadow.getLastAdditionalHttpHeaders() == null || shadow.getLastAdditionalHttpHeaders().isEmpty());

        shadow.getWebChromeClient().onReceivedTitle(web, "隐私政策");
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        page.findViewById(R.id.ll_back).performClick();
        assertTrue(page.isFinishing());
    }
}
