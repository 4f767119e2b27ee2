/*
 * Stand-in for SmartRefreshLayout 1.0's RefreshLayout interface: the calls the app makes on a
 * pull-to-refresh layout (listeners, autoRefresh, ending a refresh or a load after a delay).
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    /** Ends the refreshing state after the given delay in milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the loading-more state after the given delay in milliseconds. */
    RefreshLayout finishLoadmore(int delayed);

    /** Starts a refresh as if the user had pulled down; returns false when one is running. */
    boolean autoRefresh();
}
