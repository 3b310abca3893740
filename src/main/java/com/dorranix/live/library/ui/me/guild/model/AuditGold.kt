package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

/**
 * Suspends and returns the raw result; the caller supplies the scope and handles failure.
 */
suspend fun GuildViewModel.auditGoldRequest(params: Map<String, String>, sgHeader: Map<String, String>): ServiceResultOrange<Any> {
        // reads the shared header map; the value is not used
        ApiClient.headerMap
        return ServiceFactory2.create<LiveApi>().auditUnionGold(params = params, headers = sgHeader)
}
