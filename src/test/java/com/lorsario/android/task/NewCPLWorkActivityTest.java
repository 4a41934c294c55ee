package com.lorsario.android.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.web.ComH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import backend.User;

/**
 * A trial-play task (the stand-in's task 20001), opened by its ad id: the screen shows the task's
 * name and total reward from AR_Adinfo_Older, and its 问题 link opens the task's problems page;
 * its button on a task whose app is not installed downloads the app, showing its percentage, and
 * goes on to install it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCPLWorkActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.signIn("13800000014", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsTheTaskFromTheServer() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        NewCPLWorkActivity.Companion.launch(opener, 20001L);
        host.run(2000);

        Activity page = host.current();
        assertTrue(page instanceof NewCPLWorkActivity);
        assertEquals("星海农场", ((TextView) page.findViewById(R.id.tv_game_title)).getText().toString());
        assertEquals("+3.00元", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());

        page.findViewById(R.id.tv_wh).performClick();
        assertTrue(host.runUntil(ComH5Activity.class, 2000));
        assertTrue(host.current().getIntent().getStringExtra("bundle_url").contains("tab=0&adid=20001"));
    }

    @Test
    public void itsButtonDownloadsTheAppAndGoesOnToInstallIt() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        NewCPLWorkActivity.Companion.launch(opener, 20004L);
        host.run(2000);
        Activity page = host.current();

        // the task's app is not installed: its button (开始赚钱) downloads it first
        page.findViewById(R.id.tv_start_download).performClick();
        Intent install = null;
        for (int i = 0; i < 300 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            install = shadowOf(host.app).peekNextStartedActivity();
        }
        assertEquals("100%", ((TextView) page.findViewById(R.id.tv_progress_down)).getText().toString());
        File apk = new File(Environment.getExternalStorageDirectory(), "wlwq/wlwq_20004.apk");
        try (InputStream served = new URL(host.backend.url() + "/download/task20004.apk").openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
        assertTrue(install != null && Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(install.getAction()));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
