package com.dorranix.live.ui.page.rc_room.viewmodel

import com.dorranix.live.library.ui.message.model.FansBeanRspSeed

/**
 * Hands the fetched friend page to the view model
 *
 */

class RefreshPageConsumer(private val viewModel: RcFriendListViewModel) {
    suspend operator fun invoke(seed: FansBeanRspSeed?) {
        // Refresh results go to friendListLiveData, not loadStateLiveData as on load-more.
        viewModel.friendListLiveData.value = seed
    }
}
