package com.lorsario.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import backend.User;

/**
 * The "make money" page as the "mine" page opens it: it loads the address with the signed-in
 * user's id and token among the request's headers.
 */
@RunWith(RobolectricTestRunner.class)
public class YpMakeMoneyH5ActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13800000031", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void loadsPageWithUsersHeaders() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        String url = host.backend.url() + "/Pages/MakeMoney/index.html";
        YpMakeMoneyH5Activity.launch(opener, url);
        host.run(500);

        Activity page = host.current();
        assertTrue(page instanceof YpMakeMoneyH5Activity);
        ViewGroup frame = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf((android.webkit.WebView) frame.getChildAt(0));
        assertEquals(url, shadow.getLastLoadedUrl());
        Map<String, String> headers = shadow.getLastAdditionalHttpHeaders();
        assertEquals(String.valueOf(user.userid), headers.get("userid"));
        assertEquals(user.token, headers.get("token"));
    }
}
