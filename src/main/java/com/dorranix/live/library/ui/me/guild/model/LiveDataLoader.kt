/*
 * Runs liveDataRequest through executeRequest, sending a LiveDataBeanSeed result to
 * handleLiveDataSeed and a Long to handleLiveDataId.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.LiveDataBeanSeed

suspend fun GuildViewModel.getLiveDataKiwi(params: Map<String, String>, sgHeader: Map<String, String>) {
    executeRequest<LiveDataBeanSeed, Long>(
        "getLiveData",
        request = { liveDataRequest(params, sgHeader) },
        onReqSuccess = this::handleLiveDataSeed,
        null,
        this::handleLiveDataId,
    )
}
