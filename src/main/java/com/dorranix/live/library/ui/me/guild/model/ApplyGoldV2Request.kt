/*
 * Sends params and sgHeader unchanged to applyUnionGold and returns its untyped
 * ServiceResultOrange<Any>.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal class ApplyGoldV2Request(
    private val params: Map<String, String>,
    private val sgHeader: Map<String,String>,
) {
    suspend operator fun invoke(): ServiceResultOrange<Any> {
        val map = ApiClient.headerMap
        // The cast throws ClassCastException when getLiveApi returns anything other than LiveApi.
        return (ServiceFactory2.getLiveApi() as LiveApi).applyUnionGold(params,sgHeader)
    }
}
