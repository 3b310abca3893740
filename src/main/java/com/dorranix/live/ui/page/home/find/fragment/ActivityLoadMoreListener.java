/*
 * Connects a SmartRefreshLayout load-more hook to the fragment. It marks the fragment's request as
 * a load-more, then asks the view model to load the list for the fragment's list type.
 */
package com.dorranix.live.ui.page.home.find.fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.RefreshBinder;

public final class ActivityLoadMoreListener implements RefreshBinder {
    public final ActivitySquareItemFragment fragment;

    public ActivityLoadMoreListener(ActivitySquareItemFragment activitySquareItemFragment) {
        this.fragment = activitySquareItemFragment;
    }

    // requests the next page of the list
    @Override
    public final void bindRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        ActivitySquareItemFragment activitySquareItemFragment = this.fragment;
        // ListResultHandler reads this state. On failure, a state other than INITIAL shows a toast
        // instead of disabling and resetting the list.
        activitySquareItemFragment.requestState = ActivitySquareItemFragment.ListRequestKiwi.LOAD_MORE;
        activitySquareItemFragment.getViewModel().loadList(activitySquareItemFragment.activityListType);
    }
}
