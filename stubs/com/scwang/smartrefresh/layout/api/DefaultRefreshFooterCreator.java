// Stand-in for SmartRefreshLayout 1's DefaultRefreshFooterCreator (com.scwang.smartrefresh.layout.api), not served:
// makes the footer of each SmartRefreshLayout that has none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
