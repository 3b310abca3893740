package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.GuildMessageBeanSeed

internal suspend fun unionMemberApplyListResult(
    viewModel: GuildViewModel,
    data: GuildMessageBeanSeed,
) {
    // The bean is handed to liveData as is, with no empty or duplicate check here.
    viewModel.liveData.post(data)
}
