/*
 * Callback for the paged list in RoomActivitySquareFragment, with kind choosing among three
 * outcomes: 0 handles an HttpApiException, 1 handles the result of a full refresh, and any other
 * value handles a load-more page. Each branch first stops the matching indicator on the fragment's
 * SmartRefreshLayout, then updates the empty or content view and the adapter, and returns Unit.
 * Every access to refreshLayoutBilberry before it is set raises an uninitialized-property
 * exception.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.http.HttpApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public final class RefreshDataHandler implements Function1 {
    /**
     * Branch selector for invoke: 0 for errors, 1 for refresh results, anything else for load-more
     * results.
     */
    public final int kind;
    /**
     * Fragment whose fields are read afresh at each invoke, so a layout or adapter assigned after
     * construction is still picked up.
     */
    public final RoomActivitySquareFragment owner;

    public RefreshDataHandler(RoomActivitySquareFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        RoomActivitySquareFragment fragment = this.owner;
        switch (i) {
            case 0:
                // Error path: the server message is shown as a toast, then both the refresh and
                // the load-more indicators are stopped so neither stays spinning.
                HttpApiException httpApiException = (HttpApiException) obj;
                ToastHelper.show(httpApiException.getErrorMessage());
                SmartRefreshLayout smartRefreshLayout = fragment.refreshLayoutBilberry;
                if (smartRefreshLayout == null) {
                    ObjectsUtil.throwUninitializedProperty("refreshLayoutBilberry");
                    throw null;
                }
                smartRefreshLayout.finishRefresh();
                SmartRefreshLayout smartRefreshLayout2 = fragment.refreshLayoutBilberry;
                if (smartRefreshLayout2 != null) {
                    smartRefreshLayout2.finishLoadMore(true);
                    return unit;
                }
                ObjectsUtil.throwUninitializedProperty("refreshLayoutBilberry");
                throw null;
            case 1:
                // Refresh result: a null list is treated as nothing loaded, while a non-null one
                // replaces the adapter contents.
                List list = (List) obj;
                SmartRefreshLayout smartRefreshLayout3 = fragment.refreshLayoutBilberry;
                if (smartRefreshLayout3 == null) {
                    ObjectsUtil.throwUninitializedProperty("refreshLayoutBilberry");
                    throw null;
                }
                smartRefreshLayout3.finishRefresh();
                // An empty but non-null list shows the empty view and still reaches the size check
                // and setNewData; for example, 0 items is below 15, so no-more-data is set and the
                // adapter is cleared to that empty list.
                if (list != null) {
                    if (!list.isEmpty()) {
                        fragment.showContent();
                    } else {
                        fragment.showEmpty(fragment.getView());
                    }
                    // 15 is the page-size threshold. A page of 14 or fewer items gets the same finishLoadMoreWithNoMoreData
                    // call that a null result gets.
                    if (list.size() < 15) {
                        SmartRefreshLayout smartRefreshLayout4 = fragment.refreshLayoutBilberry;
                        if (smartRefreshLayout4 == null) {
                            ObjectsUtil.throwUninitializedProperty("refreshLayoutBilberry");
                            throw null;
                        }
                        smartRefreshLayout4.finishLoadMoreWithNoMoreData();
                    }
                    // setNewData replaces the existing items, unlike addData in the load-more
                    // branch; a null adapter is skipped without error.
                    BaseQuickAdapter baseQuickAdapter = fragment.adapter;
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setNewData(list);
                    }
                } else {
                    // Null result: the empty view and no-more-data are set, but the adapter keeps
                    // whatever items it held before.
                    fragment.showEmpty(fragment.getView());
                    SmartRefreshLayout smartRefreshLayout5 = fragment.refreshLayoutBilberry;
                    if (smartRefreshLayout5 == null) {
                        ObjectsUtil.throwUninitializedProperty("refreshLayoutBilberry");
                        throw null;
                    }
                    smartRefreshLayout5.finishLoadMoreWithNoMoreData();
                }
                return unit;
            default:
                // Load-more result: the load-more indicator is stopped first, then a null or empty
                // page marks the end of data and anything else is appended.
                List list2 = (List) obj;
                SmartRefreshLayout smartRefreshLayout6 = fragment.refreshLayoutBilberry;
                if (smartRefreshLayout6 == null) {
                    ObjectsUtil.throwUninitializedProperty("refreshLayoutBilberry");
                    throw null;
                }
                smartRefreshLayout6.finishLoadMore(true);
                if (list2 == null || list2.isEmpty()) {
                    SmartRefreshLayout smartRefreshLayout7 = fragment.refreshLayoutBilberry;
                    if (smartRefreshLayout7 == null) {
                        ObjectsUtil.throwUninitializedProperty("refreshLayoutBilberry");
                        throw null;
                    }
                    smartRefreshLayout7.finishLoadMoreWithNoMoreData();
                } else {
                    // The same 15-item threshold applies here, so a short page such as 9 items
                    // also triggers finishLoadMoreWithNoMoreData.
                    if (list2.size() < 15) {
                        SmartRefreshLayout smartRefreshLayout8 = fragment.refreshLayoutBilberry;
                        if (smartRefreshLayout8 == null) {
                            ObjectsUtil.throwUninitializedProperty("refreshLayoutBilberry");
                            throw null;
                        }
                        smartRefreshLayout8.finishLoadMoreWithNoMoreData();
                    }
                    BaseQuickAdapter baseQuickAdapter2 = fragment.adapter;
                    if (baseQuickAdapter2 != null) {
                        // addData appends after the existing items; a full 15-item page is
                        // appended without the no-more-data call, so loading stays enabled for the
                        // next page.
                        baseQuickAdapter2.addData(list2);
                    }
                }
                return unit;
        }
    }
}
