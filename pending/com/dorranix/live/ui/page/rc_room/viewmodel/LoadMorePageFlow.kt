package com.dorranix.live.ui.page.rc_room.viewmodel

import com.dorranix.live.ui.base.BaseViewModelMango
import unnamed.ValueProvider2

/**
 * Load More Page flow execution
 *
 */

class LoadMorePageFlow(
    private val viewModel: RcFriendListViewModel,
    private val params: MutableMap<String, String>,
    private val sgHeader: MutableMap<String, String>
) {
    suspend operator fun invoke(k: unnamed.ValueProvider2) {
        // Uses the same op "pageFriend" as refresh; only the consumer differs, so results land in
        // loadStateLiveData.
        BaseViewModelMango.loadPage(
            source = viewModel,
            op = "pageFriend",
            logic = LoadMorePageRequest(
            params, sgHeader)::invoke,
            consumer = LoadMorePageConsumer(viewModel)::invoke,
        )
    }
}
