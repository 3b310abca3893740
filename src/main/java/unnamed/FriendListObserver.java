/*
 * One callback class covers three outcomes of loading a friend list into a fragment, picked by
 * kind: 0 for a failed request, 1 for a refreshed first page and any other value for an appended
 * page. Each branch casts the argument to the type its outcome delivers, updates the fragment's
 * SmartRefreshLayout, adapter and status views, and returns Unit. The adapter has to be set before
 * a non-empty page arrives, because a null adapter ends by throwing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.message.model.FansBeanRspSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FriendListObserver implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the load-more path.
     */
    public final int kind;
    public final FriendListFragment2 fragment;

    public FriendListObserver(FriendListFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int which = this.kind;
        Unit result = Unit.INSTANCE;
        FriendListFragment2 fragment = this.fragment;
        switch (which) {
            case 0:
                {
                    // Request failed
                    HttpApiException exception = (HttpApiException) o;
                    // The exception is not inspected, so every failure shows the same placeholder.
                    fragment.showStatusPlaceholder();
                    return result;
                }
            case 1:
                {
                    // First page loaded (refresh)
                    FansBeanRspSeed response = (FansBeanRspSeed) o;
                    DatabaseHolder binding = fragment.binding;
                    // getClass null-checks the binding. The refresh spinner is stopped first, so
                    // it ends even for a null or empty response.
                    binding.getClass();
                    ((SmartRefreshLayout) binding.tertiary).finishRefresh();
                    if (response != null) {
                        // A non-empty list removes the status fragment and replaces the adapter
                        // data; an empty list shows the no-data tip instead.
                        if (!response.getList().isEmpty()) {
                            fragment.removeStatusFragment();
                            BaseQuickAdapter listAdapter = fragment.listAdapterLemon;
                            if (listAdapter == null) {
                                // A missing adapter is reported by name and then throws, so
                                // setNewData never runs on null.
                                ObjectsUtil.checkNotNull("listAdapterLemon");
                                throw null;
                            }
                            // setNewData replaces every row, as a refresh requires.
                            listAdapter.setNewData(response.getList());
                        } else {
                            fragment.showStatusView(fragment.getString(R.string.pineapple_friends_no_data_tip));
                        }
                        // When total is below the view model's page size, for example 12 against
                        // 20, finishLoadMoreWithNoMoreData is also called on the refresh layout.
                        if (response.getTotal() < fragment.getViewModel().pageSize) {
                            DatabaseHolder binding2 = fragment.binding;
                            binding2.getClass();
                            ((SmartRefreshLayout) binding2.tertiary).finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        // A null response shows the same tip as an empty list but never marks
                        // load-more as finished.
                        fragment.showStatusView(fragment.getString(R.string.pineapple_friends_no_data_tip));
                    }
                    return result;
                }
            default:
                {
                    // Next page loaded (load more)
                    FansBeanRspSeed response = (FansBeanRspSeed) o;
                    DatabaseHolder binding = fragment.binding;
                    // finishLoadMore(true) reports the paging attempt as successful before the
                    // response is examined.
                    binding.getClass();
                    ((SmartRefreshLayout) binding.tertiary).finishLoadMore(true);
                    // A null response in this branch changes nothing more, so the rows already
                    // shown stay as they were.
                    if (response != null) {
                        if (!response.getList().isEmpty()) {
                            BaseQuickAdapter listAdapter = fragment.listAdapterLemon;
                            if (listAdapter == null) {
                                ObjectsUtil.checkNotNull("listAdapterLemon");
                                throw null;
                            }
                            // addData appends the new page after the existing rows rather than
                            // replacing them.
                            listAdapter.addData(response.getList());
                        } else {
                            // An empty page calls finishLoadMoreWithNoMoreData here and may call it again below if total is
                            // also under the page size.
                            DatabaseHolder binding2 = fragment.binding;
                            binding2.getClass();
                            ((SmartRefreshLayout) binding2.tertiary).finishLoadMoreWithNoMoreData();
                        }
                        // The same total-against-page-size test as in the refresh branch applies:
                        // with a total of 25 and a page size of 20 there is no call, so load-more
                        // stays enabled.
                        if (response.getTotal() < fragment.getViewModel().pageSize) {
                            DatabaseHolder binding3 = fragment.binding;
                            binding3.getClass();
                            ((SmartRefreshLayout) binding3.tertiary).finishLoadMoreWithNoMoreData();
                        }
                    }
                    return result;
                }
        }
    }
}
