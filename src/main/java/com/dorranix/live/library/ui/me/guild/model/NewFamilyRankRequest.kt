package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.GuildStarRankBeanSeed
import unnamed.ApiClient
import unnamed.ServiceFactory2

/**
 * Forwards params and sgHeader unchanged to LiveApi.getFamilyRank and returns its wrapped
 * result.
 */
internal suspend fun newFamilyRankRequest(
    params: Map<String, String>,
    sgHeader: Map<String, String>
): ServiceResultOrange<GuildStarRankBeanSeed> {
    ApiClient.headerMap
    return ServiceFactory2.getLiveApi().getFamilyRank(
        params,
        sgHeader
    )
}
