package com.lorsario.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The debug web page, opened as its launch(activity, url) opens it: it loads the address handed in.
 */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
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
    public void loadsTheAddressHandedIn() {
        String url = host.backend.url() + "/help/trial.html";
        Activity shown = host.launch(new Intent(host.app, TestActivity.class).putExtra("bundle_url", url), 500);

        WebView web = shown.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
