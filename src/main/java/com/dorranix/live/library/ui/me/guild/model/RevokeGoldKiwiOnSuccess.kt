/*
 * On success, posts true to revokeGoldLiveData so its observers are notified.
 */
package com.dorranix.live.library.ui.me.guild.model

/**
 * 撤销公会收益
 */
class RevokeGoldKiwiOnSuccess(private val viewModel: GuildViewModel) {
    suspend operator fun invoke() {
        viewModel.revokeGoldLiveData.postValue(true)
    }
}
