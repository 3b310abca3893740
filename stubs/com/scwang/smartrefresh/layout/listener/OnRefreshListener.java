// Stand-in for SmartRefreshLayout 1's OnRefreshListener (not served): called when the user asks to refresh.
package com.scwang.smartrefresh.layout.listener;


import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
