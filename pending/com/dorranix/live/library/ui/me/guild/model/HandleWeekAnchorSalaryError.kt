package com.dorranix.live.library.ui.me.guild.model

import unnamed.ErrorState

suspend fun handleWeekAnchorSalaryError(
    viewModel: GuildMemberDataModel,
    throwable: Throwable,
    code: String
) {
    // Only the loading state changes; weekSalaryState keeps its previous list.
    viewModel.loadingState.value = ErrorState()
}
