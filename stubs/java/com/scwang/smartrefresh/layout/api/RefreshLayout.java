// Stand-in for SmartRefreshLayout 1.x's RefreshLayout: what the refresh and load-more listeners get to close the indicator.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh now running and hides the header. */
    void finishRefresh();

    /** Ends the load-more now running and hides the footer. */
    void finishLoadMore();
}
