/*
 * Kotlin Function1 whose behaviour is fixed by the mode given at construction; it feeds search
 * results and errors into the host activity's SmartRefreshLayout and BaseQuickAdapter. Each call
 * rereads the activity's binding and adapter fields and skips whichever is null. The argument is
 * cast by mode, to List for 0 and 1 and to HttpApiException otherwise, so a wrong type throws
 * ClassCastException. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.guild.activity.SearchAgencyMembersActivityHami;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Handles three results for the member search screen by mode: 0 replaces the list, 1 appends a
 * page, and any other value receives an HttpApiException.
 */
public final class SearchAgencyMembersCallback implements Function1 {

    public final int mode;

    public final SearchAgencyMembersActivityHami agencyActivity;

    public SearchAgencyMembersCallback(SearchAgencyMembersActivityHami activity, int i) {
        this.mode = i;
        this.agencyActivity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int defaultValue;
        switch (this.mode) {
            case 0:
                List newValues = (List) value;
                // The refresh spinner is stopped first, whether or not any results arrived.
                CherryHost binding = this.agencyActivity.binding;
                if (binding != null) {
                    ((SmartRefreshLayout) binding.titleDeleter).finishRefresh();
                }
                // A null list counts as empty: the adapter gets setNewData(null), which clears it,
                // and unlike mode 1 no no-more-data state is set.
                if (newValues != null && newValues.size() != 0) {
                    // Fewer than 15 items also calls finishLoadMoreWithNoMoreData on the refresh layout; 15 or more does
                    // not.
                    if (newValues.size() < 15) {
                        CherryHost binding2 = this.agencyActivity.binding;
                        if (binding2 != null) {
                            ((SmartRefreshLayout) binding2.titleDeleter).finishLoadMoreWithNoMoreData();
                        }
                    }
                    // Replaces the whole list. Example: 10 results give finishRefresh, then
                    // finishLoadMoreWithNoMoreData, then setNewData with the 10; 15 results give
                    // only finishRefresh before setNewData.
                    BaseQuickAdapter baseQuickAdapter = this.agencyActivity.adapter;
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setNewData(newValues);
                    }
                } else {
                    BaseQuickAdapter baseQuickAdapter2 = this.agencyActivity.adapter;
                    if (baseQuickAdapter2 != null) {
                        baseQuickAdapter2.setNewData(null);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                List newValues2 = (List) value;
                CherryHost binding3 = this.agencyActivity.binding;
                // The load-more spinner is ended as successful before the page is examined, even
                // when the page is empty.
                if (binding3 != null) {
                    ((SmartRefreshLayout) binding3.titleDeleter).finishLoadMore(true);
                }
                // In append mode an empty page adds nothing and only calls finishLoadMoreWithNoMoreData.
                if (newValues2 == null || newValues2.size() == 0) {
                    CherryHost binding4 = this.agencyActivity.binding;
                    if (binding4 != null) {
                        ((SmartRefreshLayout) binding4.titleDeleter).finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Same 15-item test as mode 0: a page of 7 marks no more data and is still
                    // appended, while a page of 15 is appended without that call.
                    if (newValues2.size() < 15) {
                        CherryHost binding5 = this.agencyActivity.binding;
                        if (binding5 != null) {
                            ((SmartRefreshLayout) binding5.titleDeleter).finishLoadMoreWithNoMoreData();
                        }
                    }
                    BaseQuickAdapter baseQuickAdapter3 = this.agencyActivity.adapter;
                    if (baseQuickAdapter3 != null) {
                        // addData appends after the items already shown, unlike setNewData in mode
                        // 0.
                        baseQuickAdapter3.addData(newValues2);
                    }
                }
                return Unit.INSTANCE;
            default:
                HttpApiException httpApiException = (HttpApiException) value;
                defaultValue = SearchAgencyMembersActivityHami.DEFAULT_VALUE;
                // After the message, both finishRefresh and finishLoadMore(true) are called, the same calls
                // modes 0 and 1 make, so the layout is reset for either kind of request.
                ToastHelper.show(httpApiException.getErrorMessage());
                // The binding is read again for each call, so a binding cleared in between is
                // skipped.
                CherryHost binding6 = this.agencyActivity.binding;
                if (binding6 != null) {
                    ((SmartRefreshLayout) binding6.titleDeleter).finishRefresh();
                }
                CherryHost binding7 = this.agencyActivity.binding;
                if (binding7 != null) {
                    ((SmartRefreshLayout) binding7.titleDeleter).finishLoadMore(true);
                }
                return Unit.INSTANCE;
        }
    }
}
