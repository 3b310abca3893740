package com.dorranix.live.ui.page.home.find.fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.RefreshBinder;

public final class ActivityLoadMoreListener implements RefreshBinder {
    public final ActivitySquareItemFragmentKiwi fragment;

    public ActivityLoadMoreListener(ActivitySquareItemFragmentKiwi activitySquareItemFragmentKiwi) {
        this.fragment = activitySquareItemFragmentKiwi;
    }

    // requests the next page of the list
    @Override
    public final void bindRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        ActivitySquareItemFragmentKiwi activitySquareItemFragmentKiwi = this.fragment;
        // LOAD_MORE must be set before loadList. ListResultHandler then sees a non-initial
        // request, and a failure shows a toast instead of resetting the list.
        activitySquareItemFragmentKiwi.requestState = ActivitySquareItemFragmentKiwi.ListRequestKiwi.LOAD_MORE;
        activitySquareItemFragmentKiwi.getViewModel().loadList(activitySquareItemFragmentKiwi.activityListType);
    }
}
