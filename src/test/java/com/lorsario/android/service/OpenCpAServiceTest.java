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

/**
 * OpenCpAService started for a taken CPA task's app: once that app comes to the front it reports
 * the opening (tad_Cpa_UserOperation, dotype 4) for the task and stops itself.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenCpAServiceTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700009201", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void reportsTheOpenedTaskApp() {
        host.post("/IFS/TryAD/tad_CPA_ADReceived.ashx", "adid", "20004");
        long now = System.currentTimeMillis();
        UsageStatsManager usage = (UsageStatsManager) host.app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.example.game").setFirstTimeStamp(now - 1000).setLastTimeStamp(now + 3600000)
                .setLastTimeUsed(now).build());

        Intent intent = new Intent(host.app, OpenCpAService.class);
        intent.putExtra(OpenCpAService.ADID, 20004L);
        intent.putExtra(OpenCpAService.APPURLID, 2);
        intent.putExtra(OpenCpAService.PAGENAME, "com.example.game");
        OpenCpAService service = Robolectric.buildService(OpenCpAService.class, intent).create().startCommand(0, 1).get();

        for (int i = 0; i < 20 && !shadowOf(service).isStoppedBySelf(); i++) {
            host.run(500);
        }
        assertTrue(host.backend.log().toString(), host.backend.log().toString().contains("/IFS/TryAD/tad_Cpa_UserOperation.ashx -> status 0"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
