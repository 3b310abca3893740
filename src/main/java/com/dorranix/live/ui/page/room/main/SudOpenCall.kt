/*
 * Builds a LiveApi service and sends the open-Sud request with the given params and header maps,
 * returning the service result unchanged.
 */
package com.dorranix.live.ui.page.room.main

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

class SudOpenCall(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>,
) {
    suspend operator fun invoke(): ServiceResultOrange<Any> {
        ApiClient.headerMap
        val api = ServiceFactory2.createService() as LiveApi
        return api.openSud(params, sgHeader)
    }
}
