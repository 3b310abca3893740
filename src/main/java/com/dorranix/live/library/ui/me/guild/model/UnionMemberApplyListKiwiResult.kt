package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.GuildMessageBeanSeed
import unnamed.SourceSuccess

internal suspend fun unionMemberApplyListResult(
    viewModel: GuildViewModel,
    data: GuildMessageBeanSeed,
) {
    // The bean is handed to the message page as is, with no empty or duplicate check here.
    viewModel.messageLiveData.postValue(SourceSuccess(data))
}
