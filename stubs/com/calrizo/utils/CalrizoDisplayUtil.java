// Stand-in for the Calrizo ad SDK's display helper: the screen's resources.
package com.calrizo.utils;

import android.content.res.Resources;

public class CalrizoDisplayUtil {

    public static Resources getResources() {
        return Resources.getSystem();
    }
}
