package com.lorsario.android.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;

import com.lorsario.android.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowUsageStatsManager;

import backend.User;

/**
 * MonitorService started for a trial app as the receiver starts it: while that app stays in front
 * for the play time, it reports tad_CPA_ADMonitor for the task and then stops itself.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorServiceTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.signIn("13800000021", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void reportsWhenTrialAppStayedInFront() {
        long now = System.currentTimeMillis();
        UsageStatsManager usage = (UsageStatsManager) host.app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.example.game").setFirstTimeStamp(now - 1000).setLastTimeStamp(now + 3600000)
                .setLastTimeUsed(now).build());

        Intent intent = new Intent(host.app, MonitorService.class);
        intent.putExtra(MonitorService.BUNDLE_ADID, 20004L);
        intent.putExtra(MonitorService.BUNDLE_APPURLID, "2");
        intent.putExtra(MonitorService.BUNDLE_PAGENAME, "com.example.game");
        intent.putExtra(MonitorService.BUNDLE_PLAY_TIME, 1);
        MonitorService service = Robolectric.buildService(MonitorService.class, intent).create().startCommand(0, 1).get();

        for (int i = 0; i < 40 && !shadowOf(service).isStoppedBySelf(); i++) {
            host.run(1000);
        }
        assertTrue(host.backend.log().toString(), host.backend.log().toString().contains("tad_CPA_ADMonitor"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
