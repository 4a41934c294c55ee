// Stand-in for the X5 browser SDK's WebResourceResponse (library not served): an HTTP error answer to a request; its toString() describes it.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceResponse {
}
