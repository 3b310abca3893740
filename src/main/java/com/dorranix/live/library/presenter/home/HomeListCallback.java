/*
 * Handles the response for one page of home room listings and drives HomeHotFragment's refresh
 * layout and adapter. The fragment's currentPage decides the mode. Page 1 replaces the adapter
 * data or shows an empty state, while later pages append data or end load-more. An empty later
 * page, or a failure on a later page, steps currentPage back by one. Nothing is touched while the
 * presenter's view is null.
 */
package com.dorranix.live.library.presenter.home;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.home.adpater.HomeHotBottomAdapter;

import java.util.Collection;
import java.util.List;

import unnamed.HomeListView;
import unnamed.HomeRoomInfo;
import unnamed.HomeHotFragment;
import unnamed.ListUtils;

final class HomeListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<HomeRoomInfo>>> {
    /**
     * Its view field is read on every callback, so a view cleared in the meantime skips all UI
     * work.
     */
    public final HomeListPresenter presenter;

    public HomeListCallback(HomeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ServiceResultOrange<List<HomeRoomInfo>> serviceResult) {
        HomeListPresenter presenter = this.presenter;
        if (serviceResult != null) {
            if (serviceResult.isSuccessOrange()) {
                if (presenter.view != null) {
                    HomeListView view = (HomeListView) presenter.view;
                    // The cast means this callback works only when the presenter's view is a
                    // HomeHotFragment.
                    HomeHotFragment homeHotFragment = (HomeHotFragment) view;
                    // The refresh is ended for every successful response, whichever page was
                    // requested.
                    homeHotFragment.refreshLayout.finishRefresh();
                    if (!ListUtils.isEmpty((List) serviceResult.getData())) {
                        homeHotFragment.removeStatusFragment();
                        // Page 1 replaces the list and re-enables load-more. For example, a
                        // refresh returning 20 rooms leaves the adapter holding just those 20.
                        if (homeHotFragment.currentPage == 1) {
                            homeHotFragment.refreshLayout.finishRefresh();
                            homeHotFragment.refreshLayout.setNoMoreData(false);
                            ((HomeHotBottomAdapter) homeHotFragment.adapter).setNewData((List) serviceResult.getData());
                            return;
                        }
                        if (ListUtils.isEmpty((List) serviceResult.getData())) {
                            homeHotFragment.refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        ((HomeHotBottomAdapter) homeHotFragment.adapter).addData((Collection) serviceResult.getData());
                        homeHotFragment.refreshLayout.finishLoadMore(true);

                    } else {
                        // An empty first page shows the no-data fragment with the list-empty text.
                        if (homeHotFragment.currentPage == 1) {
                            homeHotFragment.refreshLayout.finishRefresh();
                            String emptyStr = homeHotFragment.getString(R.string.apricot_home_list_empty);
                            homeHotFragment.showNoDataFragment(homeHotFragment.getView(), 0, emptyStr, 0);
                        } else {
                            // An empty later page steps back, for example from 3 to 2, so
                            // currentPage again names the last page that had rooms, and no more
                            // data is signalled.
                            homeHotFragment.currentPage--;
                            homeHotFragment.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            } else {
                // A failed result ends the refresh and, for a later page, steps currentPage back and
                // fails load-more; no empty state is shown.
                if (presenter.view != null) {
                    HomeListView view = (HomeListView) presenter.view;
                    Exception error = new Exception(serviceResult.getMessage());
                    HomeHotFragment homeHotFragment = (HomeHotFragment) view;
                    homeHotFragment.refreshLayout.finishRefresh();
                    // Only later pages step back; a failed page 1 keeps currentPage at 1.
                    if (homeHotFragment.currentPage > 1) {
                        homeHotFragment.currentPage--;
                        homeHotFragment.refreshLayout.finishLoadMore(false);
                    }
                    String emptyStr = homeHotFragment.getString(R.string.apricot_home_list_empty);
                }
            }
        } else if (presenter.view != null) {
            // A null result only ends the refresh; currentPage and load-more are left unchanged.
            HomeListView view = (HomeListView) presenter.view;
            Exception error = new Exception("数据异常！");
            HomeHotFragment homeHotFragment = (HomeHotFragment) view;
            homeHotFragment.refreshLayout.finishRefresh();

            String emptyStr = homeHotFragment.getString(R.string.apricot_home_list_empty);
        }
    }

    @Override
    public void onError(Exception error) {
        // Network errors end the refresh and, for a later page, step currentPage back and fail
        // load-more.
        if (presenter.view != null) {
            HomeHotFragment homeHotFragment = (HomeHotFragment) (HomeListView) presenter.view;
            homeHotFragment.refreshLayout.finishRefresh();
            if (homeHotFragment.currentPage > 1) {
                homeHotFragment.currentPage--;
                homeHotFragment.refreshLayout.finishLoadMore(false);
            }
            homeHotFragment.getString(R.string.apricot_home_list_empty);
        }
    }
}
