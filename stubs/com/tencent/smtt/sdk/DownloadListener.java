// Stand-in for the X5 browser SDK's DownloadListener (library not served): the page asked to download a file.
package com.tencent.smtt.sdk;

public interface DownloadListener {

    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
