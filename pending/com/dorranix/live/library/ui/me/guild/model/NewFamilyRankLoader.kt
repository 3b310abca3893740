package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.GuildStarRankBeanSeed

suspend fun GuildViewModel.getNewFamilyRankKiwi(params: Map<String, String>, sgHeader: Map<String, String>) {
    // Only a success handler is passed, so other outcomes update no LiveData here.
    executeRequest<GuildStarRankBeanSeed, Int>(
        "getNewFamilyRank",
        request = { newFamilyRankRequest(params, sgHeader) },
        onReqSuccess = this::handleNewFamilyRank
    )
}
