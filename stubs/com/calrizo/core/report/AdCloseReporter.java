// Stand-in for the Calrizo ad SDK's ad-close report.
package com.calrizo.core.report;

import java.util.Map;

public interface AdCloseReporter {
    void reportAdClose(Map<String, String> adInfo, int time);
}
