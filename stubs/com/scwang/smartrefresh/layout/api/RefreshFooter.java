// Stand-in for SmartRefreshLayout 1's RefreshFooter interface (com.scwang.smartrefresh.layout.api), not served:
// the view a SmartRefreshLayout shows while it is loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
