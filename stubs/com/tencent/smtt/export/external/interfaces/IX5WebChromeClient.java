// Stand-in for the X5 browser SDK's IX5WebChromeClient (library not served): the type holding CustomViewCallback.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {

    /** Tells the WebView that the full-screen view it asked for has been taken down. */
    interface CustomViewCallback {

        void onCustomViewHidden();
    }
}
