/*
 * Handles the outcome of a search-history load in a fragment, with caseId choosing the branch: 0
 * for an error, 1 for a first page or refresh, any other value for an appended page. Each branch
 * ends the SmartRefreshLayout's refresh or load-more state, then fills, extends or clears the
 * fragment's adapter. Comparing a page's size with the view model's page size decides whether the
 * layout is told that no more data remains.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.http.HttpApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public final class LoadResultCallback implements Function1 {

    /**
     * Fixed at construction and read on each invoke to pick the branch.
     */
    public final  int caseId;
    public final SearchHistoryFragment fragment;

    public LoadResultCallback(SearchHistoryFragment searchHistoryFragment, int caseId) {
        this.caseId = caseId;
        fragment = searchHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        switch (caseId) {
            case 0: {
                HttpApiException errEntry = (HttpApiException) obj;
                // Error code -1 only hides the status view; any other code shows the error message
                // as a toast instead.
                if (errEntry.getErrorCode() == -1) {
                    this.fragment.hideStatusView();
                } else {
                    ToastHelper.show(errEntry.getErrorMessage());
                }

                // Both finishRefresh and finishLoadMore(true) run on every error.
                ViewHelper dataBinding = this.fragment.binding;
                ((SmartRefreshLayout) dataBinding.holderRef).finishRefresh();
                dataBinding = this.fragment.binding;
                ((SmartRefreshLayout) dataBinding.holderRef).finishLoadMore(true);
                return Unit.INSTANCE;
            }

            case 1: {
                List resultMessage = (List) obj;
                // A refresh hides the loading indicator and finishes the refresh before the result
                // is examined.
                this.fragment.hideLoading();
                ViewHelper dataBindingObj = this.fragment.binding;
                ((SmartRefreshLayout) dataBindingObj.holderRef).finishRefresh();
                if (resultMessage != null && resultMessage.size() != 0) {
                    // Fewer items than pageSize triggers finishLoadMoreWithNoMoreData. With pageSize "20", 7 items triggers
                    // it. pageSize must parse as an int, otherwise this throws.
                    if (resultMessage.size() < Integer.parseInt(this.fragment.getSearchViewModel().pageSize)) {
                        dataBindingObj = this.fragment.binding;
                        ((SmartRefreshLayout) dataBindingObj.holderRef).finishLoadMoreWithNoMoreData();
                    }

                    dataBindingObj = this.fragment.binding;
                    ((SmartRefreshLayout) dataBindingObj.holderRef).setVisibility(0);
                    BaseQuickAdapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        adapter.setNewData(resultMessage);
                    } else {
                        // If throwUninitialized returns, throw null raises a NullPointerException,
                        // so an unset adapter never falls through.
                        ObjectsUtil.throwUninitialized("mAdapter");
                        throw null;
                    }
                } else {
                    this.fragment.showEmptyMessage(this.fragment.getString(R.string.peach_search_no_data));
                    BaseQuickAdapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        // The adapter receives null as its new data after the empty message is
                        // shown.
                        adapter.setNewData((List) null);
                    } else {
                        ObjectsUtil.throwUninitialized("mAdapter");
                        throw null;
                    }

                    dataBindingObj = this.fragment.binding;
                    ((SmartRefreshLayout) dataBindingObj.holderRef).setVisibility(8);
                }

                return Unit.INSTANCE;
            }

            default: {
                List resultList = (List) obj;
                ViewHelper resultDataBinding = this.fragment.binding;
                ((SmartRefreshLayout) resultDataBinding.holderRef).finishLoadMore(true);
                // The appended batch is added after the existing items. An empty batch calls finishLoadMoreWithNoMoreData
                // directly.
                if (resultList != null && resultList.size() != 0) {
                    if (resultList.size() < Integer.parseInt(this.fragment.getSearchViewModel().pageSize)) {
                        resultDataBinding = this.fragment.binding;
                        ((SmartRefreshLayout) resultDataBinding.holderRef).finishLoadMoreWithNoMoreData();
                    }

                    BaseQuickAdapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        // addData appends to the adapter's current items, where case 1 replaces
                        // them with setNewData.
                        adapter.addData(resultList);
                    } else {
                        ObjectsUtil.throwUninitialized("mAdapter");
                        throw null;
                    }
                } else {
                    resultDataBinding = this.fragment.binding;
                    ((SmartRefreshLayout) resultDataBinding.holderRef).finishLoadMoreWithNoMoreData();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
