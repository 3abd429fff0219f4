// Stand-in for SmartRefreshLayout 1.0's RefreshLayout interface: the calls the project makes
// on its refresh layout, under the 1.0 "Loadmore" names.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public interface RefreshLayout {

    /** Turns pull-down refresh on or off. */
    RefreshLayout setEnableRefresh(boolean enable);

    /** Ends a refresh in progress. */
    RefreshLayout finishRefresh();

    /** Ends a load-more in progress, so the next one can start. */
    RefreshLayout finishLoadmore();

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);
}
