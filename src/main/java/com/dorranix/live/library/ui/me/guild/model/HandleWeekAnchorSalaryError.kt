package com.dorranix.live.library.ui.me.guild.model

import unnamed.DefaultTypeDescriptor

suspend fun handleWeekAnchorSalaryError(
    viewModel: GuildMemberDataModel,
    throwable: Throwable,
    code: String
) {
    // Only the loading state changes; weekSalaryState keeps its previous list. The page shows its
    // network error for DefaultTypeDescriptor.
    viewModel.loadingState.value = DefaultTypeDescriptor()
}
