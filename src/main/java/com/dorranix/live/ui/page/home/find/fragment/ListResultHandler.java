/*
 * Applies one outcome of a list request to the fragment's refresh layout, adapter and request
 * state, with one instance per outcome. A failure ends any refresh or load-more. It then either
 * disables the layout and resets the list, when the failed request was the initial one, or shows
 * the error message as a toast. A first page replaces the adapter's data and re-enables refresh,
 * while a later page is appended. Every path leaves requestState at NONE, and the 15-item
 * page-size check decides whether load-more is marked as having no more data.
 */
package com.dorranix.live.ui.page.home.find.fragment;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.http.HttpApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;
import unnamed.ResourceCoordinator;
import unnamed.ToastHelper;
import kotlin.Unit;

/**
 * Handles list request results for the fragment. earlyReturnFlag picks the outcome the instance
 * was built for, and obj's type must match: HttpApiException for 0, a List otherwise.
 */
public final class ListResultHandler implements Function1 {
    /**
     * Chooses the branch in invoke and is fixed at construction, so each instance handles only one
     * outcome.
     */
    public final int earlyReturnFlag;
    public final ActivitySquareItemFragment fragment;

    public ListResultHandler(ActivitySquareItemFragment activitySquareItemFragment, int i) {
        this.fragment = activitySquareItemFragment;
        this.earlyReturnFlag = i;
    }

    // 0: request failed, 1: first page loaded, otherwise: next page loaded
    @Override
    public final Object invoke(Object obj) {
        int i = this.earlyReturnFlag;
        // Every branch returns Unit, which is what a Kotlin Function1 wrapping a Unit-returning
        // lambda is expected to give back.
        Unit unit = Unit.INSTANCE;
        ActivitySquareItemFragment activitySquareItemFragment = this.fragment;
        switch (i) {
            case 0:
                HttpApiException httpApiException = (HttpApiException) obj;
                // Only the failure branch dismisses the loading dialog; the two success branches
                // leave it as it is.
                activitySquareItemFragment.getLoadingDialog().dismiss();
                ResourceCoordinator resourceCoordinator = activitySquareItemFragment.binding;
                // binding is checked for null before each use. When it is null, only the
                // fragment's fields, the adapter and the dialog are updated.
                if (resourceCoordinator != null) {
                    ((SmartRefreshLayout) resourceCoordinator.quaternary).finishRefresh();
                }
                ResourceCoordinator resourceCoordinator2 = activitySquareItemFragment.binding;
                if (resourceCoordinator2 != null) {
                    ((SmartRefreshLayout) resourceCoordinator2.quaternary).finishLoadMore(true);
                }
                // A failed initial request sets isLoading to true, turns off both pull-to-refresh
                // and load-more, and calls resetListState. A failed later request keeps the
                // current list and only shows the server's message.
                if (activitySquareItemFragment.requestState == ActivitySquareItemFragment.ListRequestKiwi.INITIAL) {
                    activitySquareItemFragment.isLoading = true;
                    ResourceCoordinator resourceCoordinator3 = activitySquareItemFragment.binding;
                    if (resourceCoordinator3 != null) {
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) resourceCoordinator3.quaternary;
                        smartRefreshLayout.setEnableRefresh(false);
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                    activitySquareItemFragment.resetListState();
                } else {
                    ToastHelper.showToast(httpApiException.getErrorMessage());
                }
                activitySquareItemFragment.requestState = ActivitySquareItemFragment.ListRequestKiwi.NONE;
                return unit;
            case 1:
                List list = (List) obj;
                ResourceCoordinator resourceCoordinator4 = activitySquareItemFragment.binding;
                if (resourceCoordinator4 != null) {
                    ((SmartRefreshLayout) resourceCoordinator4.quaternary).finishRefresh();
                }
                // This check must come before requestState is cleared below, because
                // resetInitialData should run only when the state was still INITIAL.
                if (activitySquareItemFragment.requestState == ActivitySquareItemFragment.ListRequestKiwi.INITIAL) {
                    activitySquareItemFragment.resetInitialData();
                }
                activitySquareItemFragment.isLoading = false;
                activitySquareItemFragment.requestState = ActivitySquareItemFragment.ListRequestKiwi.NONE;
                // A null first page is treated as empty. The adapter is cleared, and because size
                // 0 is under 15, load-more is also marked as having no more data.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                BaseQuickAdapter baseQuickAdapter = activitySquareItemFragment.adapter;
                if (baseQuickAdapter != null) {
                    // setNewData replaces the items instead of appending them, so a first-page
                    // result drops any pages loaded earlier.
                    baseQuickAdapter.setNewData(list);
                }
                ResourceCoordinator resourceCoordinator5 = activitySquareItemFragment.binding;
                if (resourceCoordinator5 != null) {
                    ((SmartRefreshLayout) resourceCoordinator5.quaternary).setVisibility(View.VISIBLE);
                }
                activitySquareItemFragment.updateEmptyState();
                ResourceCoordinator resourceCoordinator6 = activitySquareItemFragment.binding;
                // This turns refresh back on after a failed initial request turned it off.
                if (resourceCoordinator6 != null) {
                    ((SmartRefreshLayout) resourceCoordinator6.quaternary).setEnableRefresh(true);
                }
                // 15 is the page size. A first page of fewer than 15 items calls finishLoadMoreWithNoMoreData; a full page
                // does not.
                if (list.size() < 15) {
                    ResourceCoordinator resourceCoordinator7 = activitySquareItemFragment.binding;
                    if (resourceCoordinator7 != null) {
                        ((SmartRefreshLayout) resourceCoordinator7.quaternary).finishLoadMoreWithNoMoreData();
                    }
                }
                return unit;
            default:
                List list2 = (List) obj;
                // A null or empty next page calls finishLoadMoreWithNoMoreData and adds nothing. A non-empty one is
                // appended, and a page under 15 items also calls finishLoadMoreWithNoMoreData.
                activitySquareItemFragment.requestState = ActivitySquareItemFragment.ListRequestKiwi.NONE;
                // finishLoadMore(true) always runs first, and finishLoadMoreWithNoMoreData follows
                // it only for an empty or short page.
                ResourceCoordinator resourceCoordinator8 = activitySquareItemFragment.binding;
                if (resourceCoordinator8 != null) {
                    ((SmartRefreshLayout) resourceCoordinator8.quaternary).finishLoadMore(true);
                }
                if (list2 == null || list2.isEmpty()) {
                    ResourceCoordinator resourceCoordinator9 = activitySquareItemFragment.binding;
                    if (resourceCoordinator9 != null) {
                        ((SmartRefreshLayout) resourceCoordinator9.quaternary).finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // For example, a page of 7 items is appended and ends load-more, while a page
                    // of exactly 15 is appended and leaves load-more open.
                    if (list2.size() < 15) {
                        ResourceCoordinator resourceCoordinator10 = activitySquareItemFragment.binding;
                        if (resourceCoordinator10 != null) {
                            ((SmartRefreshLayout) resourceCoordinator10.quaternary).finishLoadMoreWithNoMoreData();
                        }
                    }
                    BaseQuickAdapter baseQuickAdapter2 = activitySquareItemFragment.adapter;
                    if (baseQuickAdapter2 != null) {
                        // addData appends after the existing items, unlike setNewData in the
                        // first-page branch.
                        baseQuickAdapter2.addData(list2);
                    }
                }
                return unit;
        }
    }
}
