/*
 * Performs the confirmUser API call for the "userConfirm" action, obtaining a LiveApi from
 * ServiceFactory2 on each invoke and returning its ServiceResultOrange.
 */
package com.dorranix.live.library.ui.me.setting.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

/** Request sent by the "userConfirm" action. */
class UserConfirmCherryRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) : suspend () -> ServiceResultOrange<Any> {
    override suspend fun invoke(): ServiceResultOrange<Any> {
        val headers = ApiClient.headerMap
        val api: LiveApi = ServiceFactory2.createLiveApi()
        // The params and sgHeader maps pass through unchanged, as captured at construction.
        return api.confirmUser(params, sgHeader)
    }
}
