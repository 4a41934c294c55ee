// Stand-in for the X5 browser SDK's WebResourceRequest (library not served): a request the page made.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {

    Uri getUrl();

    boolean isForMainFrame();
}
