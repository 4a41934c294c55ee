// Stand-in for the Calrizo ad SDK's reward ad reporter.
package com.calrizo.core.report;

import java.util.Map;

public class RewardAdReporter extends AdReporter implements AdCloseReporter {

    @Override
    public void reportAdClose(Map<String, String> adInfo, int time) {
        report("close", adInfo, "time=" + time);
    }
}
