package com.dorranix.live.ui.page.rc_room.viewmodel

import com.dorranix.live.ui.base.BaseViewModelMango
import unnamed.ValueProvider2

/**
 * Refresh Page flow execution
 *
 */

class RefreshPageFlow(
    private val viewModel: RcFriendListViewModel,
    private val params: MutableMap<String, String>,
    private val sgHeader: MutableMap<String, String>
) {
    suspend operator fun invoke(k: unnamed.ValueProvider2) {
        // Uses the same op "pageFriend" as load-more; only the consumer differs, so results land
        // in friendListLiveData.
        BaseViewModelMango.loadPage(
            source = viewModel,
            op = "pageFriend",
            logic = RefreshPageRequest(
            params, sgHeader)::invoke,
            consumer = RefreshPageConsumer(viewModel)::invoke,
        )
    }
}
