// Stand-in for the X5 browser SDK's SslError (library not served): a certificate problem met while loading; its toString() describes it.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
