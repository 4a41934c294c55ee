// Stand-in for the X5 browser SDK's HttpAuthHandler (library not served): how a WebViewClient answers an HTTP authentication request.
package com.tencent.smtt.export.external.interfaces;

public interface HttpAuthHandler {

    /** @return whether the WebView has stored credentials it may use */
    boolean useHttpAuthUsernamePassword();

    void cancel();
}
