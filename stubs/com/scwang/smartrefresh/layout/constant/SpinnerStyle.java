// Stand-in for SmartRefreshLayout's SpinnerStyle (library not served): how a header or footer moves while pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** moves with the content */
    Translate,
    /** stays in place behind the content, which uncovers it */
    FixedBehind
}
