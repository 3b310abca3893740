// Stand-in for SmartRefreshLayout 1's OnLoadMoreListener (not served): called when the user asks for more.
package com.scwang.smartrefresh.layout.listener;


import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
