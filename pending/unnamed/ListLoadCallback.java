/*
 * Feeds the results of search list requests back into SearchFragment, with the integer mode
 * picking the branch: 0 handles a failed request, 1 a first-page or refresh result, and any other
 * value a load-more page. Each branch stops the SmartRefreshLayout's refresh or load-more
 * indicator. The list branches compare the page length with the view model's pageSize to decide
 * whether further pages exist. The callback always returns Unit, as a Kotlin Function1 is expected
 * to.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.http.HttpApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * One instance is built per mode, and each instance holds the same fragment whose binding root,
 * adapter and view model it changes.
 */
public final class ListLoadCallback implements Function1 {
    public final int mode;
    public final SearchFragment owner;

    public ListLoadCallback(SearchFragment fragment, int i) {
        mode = i;
        owner = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = mode;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        SearchFragment fragment = owner;
        switch (i) {
            case 0:
                HttpApiException exception = (HttpApiException) p0;
                // An error code of -1 swaps in the fragment's full error view; any other code only
                // toasts the server message and leaves the current list in place.
                if (exception.getErrorCode() == -1) {
                    fragment.showError();
                } else {
                    ToastHelper.show(exception.getErrorMessage());
                }
                ((SmartRefreshLayout) fragment.binding.root).finishRefresh();
                ((SmartRefreshLayout) fragment.binding.root).finishLoadMore(true);
                return result;
            case 1:
                List list = (List) p0;
                fragment.hideLoading();
                ((SmartRefreshLayout) fragment.binding.root).finishRefresh();
                if (list != null && list.size() != 0) {
                    // A page shorter than pageSize is taken as the last one: 7 items with pageSize
                    // "20" turns off load-more. pageSize is a string, so a non-numeric value makes
                    // parseInt throw.
                    if (list.size() < Integer.parseInt(fragment.getViewModel().pageSize)) {
                        ((SmartRefreshLayout) fragment.binding.root).finishLoadMoreWithNoMoreData();
                    }
                    ((SmartRefreshLayout) fragment.binding.root).setVisibility(0);
                    BaseQuickAdapter baseQuickAdapter = fragment.adapter;
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setNewData(list);
                    } else {
                        // A null adapter is not tolerated: the helper is called with the field
                        // name and the branch then throws a NullPointerException.
                        ObjectsUtil.checkNotNull("mAdapter");
                        throw null;
                    }
                } else {
                    // A null or empty first page shows the no-data message, clears the adapter and
                    // hides the refresh layout (visibility 8 is GONE).
                    fragment.showMessage(fragment.getString(R.string.peach_search_no_data));
                    BaseQuickAdapter baseQuickAdapter2 = fragment.adapter;
                    if (baseQuickAdapter2 != null) {
                        baseQuickAdapter2.setNewData(null);
                        ((SmartRefreshLayout) fragment.binding.root).setVisibility(8);
                    } else {
                        ObjectsUtil.checkNotNull("mAdapter");
                        throw null;
                    }
                }
                return result;
            default:
                // A load-more page is appended to the existing rows with addData, not swapped in
                // as the refresh branch does.
                List list2 = (List) p0;
                ((SmartRefreshLayout) fragment.binding.root).finishLoadMore(true);
                if (list2 != null && list2.size() != 0) {
                    if (list2.size() < Integer.parseInt(fragment.getViewModel().pageSize)) {
                        ((SmartRefreshLayout) fragment.binding.root).finishLoadMoreWithNoMoreData();
                    }
                    BaseQuickAdapter baseQuickAdapter3 = fragment.adapter;
                    if (baseQuickAdapter3 != null) {
                        baseQuickAdapter3.addData(list2);
                    } else {
                        ObjectsUtil.checkNotNull("mAdapter");
                        throw null;
                    }
                } else {
                    ((SmartRefreshLayout) fragment.binding.root).finishLoadMoreWithNoMoreData();
                }
                return result;
        }
    }
}
