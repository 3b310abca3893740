/*
 * Builds the paging query for a load-more call from the view model's pageIndex and pageSize,
 * computes signed headers for "/fans/pageFriend" over that query, and then launches
 * LoadMorePageFlow in the view model's scope.
 */
package com.dorranix.live.ui.page.rc_room.viewmodel

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import unnamed.CommonHelper
import unnamed.CoroutineLauncher
import unnamed.MiscUtils2
import unnamed.ParamMapFactory
import unnamed.ValueProvider2
import unnamed.ViewModelScopeProvider

/**
 * Builds the request parameters and launches Load More Page
 *
 */

class LoadMorePageLauncher(
    private val viewModel: RcFriendListViewModel,
    private val key1: String?,
) {
    operator fun invoke() {
        val params = unnamed.ParamMapFactory.newParamMap().apply {
            put("pageNum", viewModel.pageIndex.toString())
            put("pageSize", viewModel.pageSize.toString())
            // A null or empty key1 is left out of the map. With pageIndex 2, pageSize 20 and no
            // key, the map holds only pageNum="2" and pageSize="20".
            if (!key1.isNullOrEmpty()) put("key", key1)
        }
        val okHttpManager = OkHttpManagerCherry.getInstance()
        val sgHeader = CommonHelper.getSignedHeaders(
            MiscUtils2.tokenPrefix,
            "/fans/pageFriend",
            okHttpManager,
            null,
            params,
        )
        CoroutineLauncher.launch(
            scope = ViewModelScopeProvider.scopeOf(viewModel),
            block = LoadMorePageFlow(viewModel, params, sgHeader)::invoke,
        )
    }
}
