package com.dorranix.live.ui.page.home.find

import android.view.View
import unnamed.ExploreRankViews
import unnamed.Success

internal suspend fun ExploreFragment.refreshRankDataSuspend() {
    try {
        val result = viewModel.fetchRankTopAvatar4Home()
        // An early return here still runs the finally block and resets isRefreshing.
        val b = binding ?: return
        when (result) {
            is Success -> {
                hasCachedRankData = true
                rankTopSeed = result.data
                (b.photoDeleter as ExploreRankViews).root.visibility = if (result.data != null) View.VISIBLE else View.GONE
                result.data?.let { bindRankTop(it) }
                showContent()
            }
            else -> {
                // Once rank data has loaded, later failures leave it visible.
                if (!hasCachedRankData) showReloadStatus()
            }
        }
    } finally {
        isRefreshing = false
    }
}
