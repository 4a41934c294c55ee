package com.lorsario.android.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.work.activity.WorkH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.Map;

import backend.User;

/**
 * An H5 task as the home page opens it (launch with the task's link and name): the page shows the
 * task's name and loads the link with the signed-in user's headers.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkH5ActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700080007", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void loadsTheTaskPageAsTheUser() {
        String link = host.backend.url() + "/Pages/Task/task.aspx?adid=20011";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WorkH5Activity.launch(from, link, "海岛探险");
        Intent started = shadowOf(from).getNextStartedActivity();
        Activity activity = host.launch(started, 1000);

        List<String> texts = host.texts().get(WorkH5Activity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("海岛探险"));
        ViewGroup frame = activity.findViewById(R.id.webView);
        ShadowWebView web = shadowOf((WebView) frame.getChildAt(0));
        assertEquals(link, web.getLastLoadedUrl());
        Map<String, String> headers = web.getLastAdditionalHttpHeaders();
        assertEquals(String.valueOf(user.userid), headers.get("userid"));
    }

    @Test
    public void aLinkToAnotherHostOpensOutsideTheTaskPage() {
        String link = host.backend.url() + "/Pages/Task/task.aspx?adid=20011";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WorkH5Activity.launch(from, link, "海岛探险");
        Activity activity = host.launch(shadowOf(from).getNextStartedActivity(), 1000);
        WebView view = (WebView) ((ViewGroup) activity.findViewById(R.id.webView)).getChildAt(0);
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, host.backend.url() + "/Pages/Task/step.aspx"));
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://elsewhere.example/page.html"));
    }
}
