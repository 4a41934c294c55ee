// Stand-in for SmartRefreshLayout's RefreshKernel (library not served): the layout side handed to a header or footer in onInitialized.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
