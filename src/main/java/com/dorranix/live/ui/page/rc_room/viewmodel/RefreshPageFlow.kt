/*
 * Runs one refresh fetch of the friend page. BaseViewModel.asynchronousResultMango receives the
 * view model, the "pageFriend" tag, the request's invoke and the consumer's invoke, and that
 * consumer writes the seed into friendListLiveData.
 */
package com.dorranix.live.ui.page.rc_room.viewmodel

import com.dorranix.live.ui.base.BaseViewModel
import unnamed.ValueProvider2

/**
 * Refresh Page flow execution
 *
 */

class RefreshPageFlow(
    private val viewModel: RcFriendListViewModel,
    private val params: MutableMap<String, String>,
    private val sgHeader: Map<String, String>
) {
    suspend operator fun invoke(k: kotlinx.coroutines.CoroutineScope) {
        com.dorranix.live.ui.base.BaseViewModel.asynchronousResultMango(
            viewModel,
            "pageFriend",
            RefreshPageRequest(
            params, sgHeader)::invoke,
            RefreshPageConsumer(viewModel)::invoke,
        )
    }
}
