// Stand-in for SmartRefreshLayout 1's RefreshHeader interface (com.scwang.smartrefresh.layout.api), not served:
// the view a SmartRefreshLayout shows while it is refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
