/*
 * Sends the mic-seat unlock through the LiveApi that ServiceFactory2.getLiveApi returns, passing
 * params and sgHeader unchanged, and returns the raw ServiceResultOrange for the caller to handle.
 */
package com.dorranix.live.ui.page.room.main

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal suspend fun roomMicUnlockRequest(
  params: Map<String, String>,
  sgHeader: Map<String, String>
): ServiceResultOrange<Any> {
  val headers = ApiClient.headerMap
  // Throws ClassCastException if ServiceFactory2's service is not a LiveApi.
  return (ServiceFactory2.getLiveApi() as LiveApi)
    .unlockMic(params, sgHeader)
}
