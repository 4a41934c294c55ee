// Stand-in for the X5 browser SDK's SslErrorHandler (library not served): how a WebViewClient answers a certificate problem.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    void cancel();
}
