package com.lorsario.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.lorsario.android.db.CPAWorkData;
import com.lorsario.android.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

/**
 * The install of a trial app that a task is waiting for ("cpaappinfo" names its package): the
 * receiver tells the user to open it and, two seconds later, starts MonitorService for it, once.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAndRemoveReceiverTest {

    @Test
    public void installedTrialAppStartsMonitoring() {
        Application app = RuntimeEnvironment.getApplication();
        CPAWorkData pending = new CPAWorkData();
        HashMap<String, CPAWorkData.AppInfo> apps = new HashMap<>();
        apps.put("com.example.game", new CPAWorkData.AppInfo("com.example.game", 20004L, 2, 60, 0));
        pending.setAppInfoMap(apps);
        SPUtil.saveObjectToShare("cpaappinfo", pending);

        // Delivered as the system delivers the manifest's PACKAGE_ADDED broadcast to it.
        new AddAndRemoveReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("安装成功，按要求打开试玩即可获得奖励", ShadowToast.getTextOfLatestToast());
        assertNull(SPUtil.getObjectFromShare("cpaappinfo"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(MonitorService.class.getName(), started.getComponent().getClassName());
        assertEquals(20004L, started.getLongExtra(MonitorService.BUNDLE_ADID, -1));
        assertEquals("2", started.getStringExtra(MonitorService.BUNDLE_APPURLID));
        assertEquals("com.example.game", started.getStringExtra(MonitorService.BUNDLE_PAGENAME));
        assertEquals(60, started.getIntExtra(MonitorService.BUNDLE_PLAY_TIME, 0));
    }
}
