// Stand-in for the X5 browser SDK's WebResourceError (library not served): why loading a request failed.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {

    int getErrorCode();

    CharSequence getDescription();
}
