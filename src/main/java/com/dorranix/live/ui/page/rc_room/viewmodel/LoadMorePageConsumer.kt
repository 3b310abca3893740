package com.dorranix.live.ui.page.rc_room.viewmodel

import com.dorranix.live.library.ui.message.model.FansBeanRspSeed

/**
 * Hands the fetched friend page to the view model
 *
 */

class LoadMorePageConsumer(private val viewModel: RcFriendListViewModel) {
    suspend operator fun invoke(seed: FansBeanRspSeed?) {
        // Load-more results go to loadStateLiveData, not friendListLiveData as on refresh.
        viewModel.loadStateLiveData.value = seed
    }
}
