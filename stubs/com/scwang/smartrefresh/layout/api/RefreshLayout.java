// Stand-in for SmartRefreshLayout's RefreshLayout interface (library not served): what its listeners and headers get.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();

    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);
}
