// Stand-in for the X5 browser SDK's JsResult (library not served): how a WebChromeClient answers a page's JavaScript dialog.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {

    void confirm();
}
