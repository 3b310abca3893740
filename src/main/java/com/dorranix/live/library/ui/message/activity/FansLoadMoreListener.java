/*
 * Loads the next page of fans when the refresh layout asks for more. It advances the page on the
 * activity's FansListState and sends the search key, page and size with signed headers for the
 * fans list path. The request runs in the view model's coroutine scope. It works like
 * refreshFansList, except that the page is incremented instead of reset to 1.
 */
package com.dorranix.live.library.ui.message.activity;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.CoroutineLauncher;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;
import unnamed.RefreshBinder;
import unnamed.ViewModelScopeProvider;

public final class FansLoadMoreListener implements RefreshBinder {

    public final InviteActivityCherry activity;

    public FansLoadMoreListener(InviteActivityCherry activity) {
        this.activity = activity;
    }

    @Override
    public final void bindRefreshLayout(SmartRefreshLayout layout) {
        FansListState viewModel = activity.getViewModel();
        // Incremented before the request, so right after a refresh sets page to 1, this call asks
        // for page 2.
        viewModel.page++;
        HashMap<String, String> params = ParamMapFactory.newHashMap();
        params.put("key", viewModel.searchKey);
        params.put("page", String.valueOf(viewModel.page));
        params.put("size", viewModel.pageSize);
        OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
        // The signature is built from params, so every param is put in the map before this call.
        Map<String, String> headers = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/fans/list", okHttpManager, null, params);
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(viewModel), null, null,
                LoadMoreFansListKt.loadMoreFansListBlock(viewModel, params, headers), 3);
    }
}
