package com.lorsario.android.util;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * Which app is in front.
 */
public class ForegroundAppUtil {

    /**
     * The package name of the app last used in front, from the usage statistics (these need
     * the usage access the user grants in settings); "" when none can be read.
     */
    public static String getForegroundActivityName(Context context) {
        if (context == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            if (manager == null) {
                return "";
            }
            long now = System.currentTimeMillis();
            List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, now - 60 * 60 * 1000, now);
            UsageStats last = null;
            if (stats != null) {
                for (UsageStats s : stats) {
                    if (last == null || s.getLastTimeUsed() > last.getLastTimeUsed()) {
                        last = s;
                    }
                }
            }
            return last == null ? "" : last.getPackageName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo p : processes) {
                if (p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return p.processName;
                }
            }
        }
        return "";
    }
}
