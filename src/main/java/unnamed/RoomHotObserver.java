/*
 * Observes live values for the hot room list fragment, and the type chosen at construction decides
 * how each value is read. Type 0 receives an Integer page state. It ends the refresh and load-more
 * animations and hides the empty view, then either updates the refresh layout's no-more-data state
 * or shows an empty-data error when state 100 arrives and the view model has no page errors. Any
 * other type receives a request error, ends the same animations and reacts according to the
 * request type.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.ui.page.room.hot.RoomHotFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public final class RoomHotObserver implements ChangeObserver {
    /**
     * Only 0 is singled out; every other value takes the error branch.
     */
    public final int type;
    public final RoomHotFragment fragment;

    public RoomHotObserver(RoomHotFragment roomHotFragment, int type) {
        this.type = type;
        this.fragment = roomHotFragment;
    }

    @Override // unnamed.ChangeObserver
    public final void onChanged(Object obj) {
        SmartRefreshLayout smartRefreshLayout;
        SmartRefreshLayout smartRefreshLayout2;
        SmartRefreshLayout smartRefreshLayout3;
        SmartRefreshLayout smartRefreshLayout4;
        SmartRefreshLayout smartRefreshLayout5;
        SmartRefreshLayout smartRefreshLayout6;
        MutableLiveData ggg;
        switch (this.type) {
            case 0:
                Integer state = (Integer) obj;
                RoomHotFragment roomHotFragmentBanana = this.fragment;
                RoomListBinding roomListBinding = roomHotFragmentBanana.binding6;
                // Each access re-reads binding6 and checks both it and refreshLayout for null, so
                // a call after the view binding is cleared skips the layout instead of throwing.
                if (roomListBinding != null && (smartRefreshLayout5 = roomListBinding.refreshLayout) != null) {
                    smartRefreshLayout5.finishRefresh();
                }
                RoomListBinding roomListBinding2 = roomHotFragmentBanana.binding6;
                if (roomListBinding2 != null && (smartRefreshLayout6 = roomListBinding2.refreshLayout) != null) {
                    smartRefreshLayout6.finishLoadMore(true);
                }
                View view = roomHotFragmentBanana.emptyView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // State 200 calls setNoMoreData(false). State 300 and every state other than 100,
                // including null, call finishLoadMoreWithNoMoreData.
                if (state != null && state.intValue() == 200) {
                    RoomListBinding roomListBinding3 = roomHotFragmentBanana.binding6;
                    if (roomListBinding3 != null && (smartRefreshLayout = roomListBinding3.refreshLayout) != null) {
                        smartRefreshLayout.setNoMoreData(false);
                    }
                } else if (state != null && state.intValue() == 300) {
                    RoomListBinding roomListBinding4 = roomHotFragmentBanana.binding6;
                    if (!(roomListBinding4 == null || (smartRefreshLayout4 = roomListBinding4.refreshLayout) == null)) {
                        smartRefreshLayout4.finishLoadMoreWithNoMoreData();
                    }
                } else if (state == null || state.intValue() != 100) {
                    RoomListBinding roomListBinding5 = roomHotFragmentBanana.binding6;
                    if (roomListBinding5 != null && (smartRefreshLayout2 = roomListBinding5.refreshLayout) != null) {
                        smartRefreshLayout2.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Reached only for state 100. The empty-data tips show when the view model is
                    // null, its pageErrors LiveData is null, or its value is null, and are skipped
                    // whenever an error list is present, even an empty one.
                    PagedListFragment listViewModel = roomHotFragmentBanana.viewModel;
                    List pageErrors = (listViewModel == null || (ggg = listViewModel.pageErrors) == null) ? null : (List) ggg.getValue();
                    if (pageErrors == null) {
                        roomHotFragmentBanana.showErrorState(null, false, roomHotFragmentBanana.getString(R.string.grenadine_fetch_data_empty_tips), false, null);
                    }
                }
                return;
            default:
                // Other types expect an HttpApiException. A null value throws when its
                // request type is read.
                HttpApiException error = (HttpApiException) obj;
                RoomHotFragment roomHotFragmentBanana2 = this.fragment;
                RoomListBinding roomListBinding6 = roomHotFragmentBanana2.binding6;
                if (roomListBinding6 != null && (smartRefreshLayout3 = roomListBinding6.refreshLayout) != null) {
                    smartRefreshLayout3.finishRefresh();
                }
                RoomListBinding roomListBinding7 = roomHotFragmentBanana2.binding6;
                if (roomListBinding7 != null && (smartRefreshLayout2 = roomListBinding7.refreshLayout) != null) {
                    smartRefreshLayout2.finishLoadMore(true);
                }
                int requestType = error.getRequestType();
                if (requestType == 1000) {
                    // Request type 1000 shows a fetch error with a ClickActionListener bound to
                    // the fragment.
                    roomHotFragmentBanana2.showFetchError(new ClickActionListener(roomHotFragmentBanana2, 25));
                    return;
                } else if (requestType == 3000) {
                    // For 3000, pageIndex drops by one, for example from 3 to 2, and no error UI
                    // is shown; any other request type does nothing beyond ending the animations.
                    roomHotFragmentBanana2.pageIndex--;
                    return;
                } else {
                    return;
                }
        }
    }
}
