/*
 * Kotlin function callback for the store send list screen whose kind picks its role: 0 handles an
 * HttpApiException, 1 applies a first-page refresh result, and any other kind appends a load-more
 * page. All roles act on one activity, its SmartRefreshLayout and its list adapter. Each result
 * branch ends the matching refresh or load-more indicator before it looks at the data, so the
 * spinner stops even for a null result. The argument is cast to the type that its kind expects, so
 * a mismatched argument fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.shopping.fragment.StoreViewModel;
import com.dorranix.live.library.ui.message.model.FansBeanRspSeed;
import com.dorranix.live.ui.page.rc_room.activity.RcStoreSendActivityExplorePineapple;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StoreSendListCallback implements Function1 {
    public final int kind;
    public final RcStoreSendActivityExplorePineapple activity;

    public StoreSendListCallback(RcStoreSendActivityExplorePineapple rcStoreSendActivityExplore, int i) {
        this.kind = i;
        this.activity = rcStoreSendActivityExplore;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Every branch returns Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        RcStoreSendActivityExplorePineapple rcStoreSendActivityExplore = this.activity;
        switch (i) {
            case 0:
                HttpApiException httpApiException = (HttpApiException) obj;
                int i2 = RcStoreSendActivityExplorePineapple.STABLE_FLAG;
                int errorCode = httpApiException.getErrorCode();
                // Error code -1 shows the network error view, and any other code shows the server
                // message as a toast.
                if (errorCode == -1) {
                    rcStoreSendActivityExplore.showNetworkError();
                } else {
                    ToastHelper.show(httpApiException.getErrorMessage());
                }
                // Code 2103 also opens a BottomDialog for the view model's currentUid, after the
                // toast above.
                if (httpApiException.getErrorCode() == 2103) {
                    BottomDialog.newInstance(((StoreViewModel) rcStoreSendActivityExplore.viewModelLazy.getValue()).currentUid).show(rcStoreSendActivityExplore.getSupportFragmentManager(), (String) null);
                    break;
                }
                break;
            case 1:
                FansBeanRspSeed fansBeanRspSeed = (FansBeanRspSeed) obj;
                ((SmartRefreshLayout) rcStoreSendActivityExplore.binding.refreshView).finishRefresh();
                // A null result shows the empty view and leaves the adapter's rows untouched.
                if (fansBeanRspSeed != null) {
                    rcStoreSendActivityExplore.showContent();
                    // An empty list shows content and then the empty view, and setNewData below
                    // still replaces the old rows with the empty list.
                    if (fansBeanRspSeed.getList().size() <= 0) {
                        rcStoreSendActivityExplore.showEmpty(null);
                    }
                    BaseQuickAdapter baseQuickAdapter = rcStoreSendActivityExplore.storeSendListAdapterPineapple;
                    // The adapter must be initialized before results arrive; otherwise the helper
                    // reports the uninitialized property, and throw null ends the call if that
                    // helper returns.
                    if (baseQuickAdapter == null) {
                        ObjectsUtil.throwUninitializedProperty("storeSendListAdapterPineapple");
                        throw null;
                    }
                    baseQuickAdapter.setNewData(fansBeanRspSeed.getList());
                    // finishLoadMoreWithNoMoreData is called when total is below the page size. For example, a total of 7
                    // with a page size of 20.
                    if (fansBeanRspSeed.getTotal() < rcStoreSendActivityExplore.getPageParams().pageSize) {
                        ((SmartRefreshLayout) rcStoreSendActivityExplore.binding.refreshView).finishLoadMoreWithNoMoreData();
                        break;
                    }
                } else {
                    rcStoreSendActivityExplore.showEmpty(null);
                    break;
                }
                break;
            default:
                FansBeanRspSeed fansBeanRspSeed2 = (FansBeanRspSeed) obj;
                ((SmartRefreshLayout) rcStoreSendActivityExplore.binding.refreshView).finishLoadMore(true);
                // A null page only ends the load-more indicator.
                if (fansBeanRspSeed2 != null) {
                    // An empty page marks the end without touching the adapter, and a non-empty
                    // page is appended after the existing rows.
                    if (fansBeanRspSeed2.getList().isEmpty()) {
                        ((SmartRefreshLayout) rcStoreSendActivityExplore.binding.refreshView).finishLoadMoreWithNoMoreData();
                    } else {
                        BaseQuickAdapter baseQuickAdapter2 = rcStoreSendActivityExplore.storeSendListAdapterPineapple;
                        if (baseQuickAdapter2 == null) {
                            ObjectsUtil.throwUninitializedProperty("storeSendListAdapterPineapple");
                            throw null;
                        }
                        baseQuickAdapter2.addData(fansBeanRspSeed2.getList());
                    }
                    // This total check runs even after an empty page, so an empty page with a
                    // small total calls finishLoadMoreWithNoMoreData twice; a total of 25 with
                    // page size 20 leaves loading open.
                    if (fansBeanRspSeed2.getTotal() < rcStoreSendActivityExplore.getPageParams().pageSize) {
                        ((SmartRefreshLayout) rcStoreSendActivityExplore.binding.refreshView).finishLoadMoreWithNoMoreData();
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
