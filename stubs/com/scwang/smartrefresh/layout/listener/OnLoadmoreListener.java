// Stand-in for SmartRefreshLayout 1.0's OnLoadmoreListener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {

    /** Called when the content has been scrolled or pulled past its end. */
    void onLoadmore(RefreshLayout refreshlayout);
}
