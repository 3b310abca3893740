/*
 * On success, posts true to familyRankLiveData; observers receive the value on the main thread.
 */
package com.dorranix.live.library.ui.me.guild.model

/**
 *  检查用户是否申请过家族
 *
 *  检查用户是否申请过该家族
 */
class UnionMemberApplyCheckKiwiOnSuccess(private val viewModel: GuildViewModel) {
    suspend operator fun invoke() {
        viewModel.familyRankLiveData.postValue(true)
    }
}
