/*
 * Fetches the rank avatars for the explore page and binds them. On failure, it offers a reload
 * only if no successful fetch has happened before.
 */
package com.dorranix.live.ui.page.home.find

import android.view.View
import com.dorranix.live.core.bean.RankTopAvatar4HomeBeanSeed
import unnamed.Success

internal suspend fun ExploreFragment.refreshRankDataSuspend() {
    try {
        val result = viewModel.fetchRankTopAvatar4Home()
        val b = binding ?: return
        when (result) {
            is Success -> {
                hasCachedRankData = true
                rankTopSeed = result.data as RankTopAvatar4HomeBeanSeed?
                b.lyExploreRank.root.visibility = if (result.data != null) View.VISIBLE else View.GONE
                rankTopSeed?.let { bindRankTop(it) }
                showContent()
            }
            else -> {
                if (!hasCachedRankData) ExploreFragment.showReloadStatus(this)
            }
        }
    } finally {
        // Runs even on the early return or an exception, so a new refresh is not blocked.
        isRefreshing = false
    }
}
