/*
 * Sends the down-mic call through a LiveApi service, passing the caller's params and sign header
 * unchanged, and returns the service result.
 */
package com.dorranix.live.ui.page.room.main

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

suspend fun downMicRequest(params: Map<String, String>, sgHeader: Map<String, String>): ServiceResultOrange<Any> {
    ApiClient.headerMap
    return (ServiceFactory2.createService() as LiveApi).downMic(params, sgHeader)
}
