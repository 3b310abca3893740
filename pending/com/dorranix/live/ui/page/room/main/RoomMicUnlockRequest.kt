package com.dorranix.live.ui.page.room.main

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory

internal suspend fun roomMicUnlockRequest(
  params: Map<String, String>,
  sgHeader: Map<String, String>
): ServiceResultOrange<Any> {
  val headers = ApiClient.headerMap
  // Throws ClassCastException if ServiceFactory's service is not a LiveApi.
  return (ServiceFactory.getService() as LiveApi)
    .unlockMic(params, sgHeader)
}
