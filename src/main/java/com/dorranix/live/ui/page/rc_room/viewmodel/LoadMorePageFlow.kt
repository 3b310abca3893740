/*
 * Runs one refresh fetch of the friend page. BaseViewModel.asynchronousResultMango receives the
 * view model, the "pageFriend" tag, the request's invoke and the consumer's invoke, and that
 * consumer writes the seed into loadStateLiveData.
 */
package com.dorranix.live.ui.page.rc_room.viewmodel

import com.dorranix.live.ui.base.BaseViewModel
import unnamed.ValueProvider2

/**
 * Load More Page flow execution
 *
 */

class LoadMorePageFlow(
    private val viewModel: RcFriendListViewModel,
    private val params: MutableMap<String, String>,
    private val sgHeader: Map<String, String>
) {
    suspend operator fun invoke(k: kotlinx.coroutines.CoroutineScope) {
        com.dorranix.live.ui.base.BaseViewModel.asynchronousResultMango(
            viewModel,
            "pageFriend",
            LoadMorePageRequest(
            params, sgHeader)::invoke,
            LoadMorePageConsumer(viewModel)::invoke,
        )
    }
}
