package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed
import unnamed.ApiClient
import unnamed.ServiceFactory2

/**
 * Forwards params and sgHeader unchanged to LiveApi.getRoomFamily and returns its wrapped
 * result.
 */
internal suspend fun roomV2FamilyRequest(
    params: Map<String, String>,
    sgHeader: Map<String, String>
): ServiceResultOrange<FamilyDetailsInfoSeed> {
    ApiClient.headerMap
    return ServiceFactory2.getLiveApi().getRoomFamily(
        params,
        sgHeader
    )
}
