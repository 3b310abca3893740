/*
 * Gets the live API from ServiceFactory2 and passes params and sgHeader to its releaseRoomActivity
 * endpoint, returning a service result with no specific body type.
 */
package com.dorranix.live.ui.page.home.find.activity

import com.allevo.appframework.http_image.result.ServiceResultOrange

import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

class ReleaseRoomActivityRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    suspend operator fun invoke(): ServiceResultOrange<Any> {
        ApiClient.headerMap
        val api = ServiceFactory2.getLiveApi()
        return api.releaseRoomActivity(params, sgHeader)
    }
}
