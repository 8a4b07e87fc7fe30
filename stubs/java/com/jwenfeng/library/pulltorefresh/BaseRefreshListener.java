/*
 * Stand-in for com.jwenfeng.library.pulltorefresh.BaseRefreshListener (not served by any
 * registry): what PullToRefreshLayout calls when a pull is released far enough.
 */
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
