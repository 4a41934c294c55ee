// Stand-in for the Calrizo ad SDK's event reporter base; the ad server is not rebuilt, so reports go to the log.
package com.calrizo.core.report;

import android.util.Log;

import java.util.Map;

public class AdReporter {
    private static final String TAG = "CalrizoReport";

    protected void report(String event, Map<String, String> adInfo, String detail) {
        Log.d(TAG, event + " " + adInfo + " " + detail);
    }
}
