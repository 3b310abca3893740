/*
 * Sends an invite request for fans through LiveApi.inviteFans and passes the request and a result
 * callback to asynchronousResultCodeMessage.
 */
package com.dorranix.live.library.ui.message.activity

import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

/**
 * Writes the response to errorData, while inviteSingleFansEnterRoomCherry makes the same
 * inviteFans call and writes to loadStateData instead.
 */
suspend fun FansListState.inviteFansEnterRoomCherry(params: Map<String, String>,sgHeader: Map<String, String>) {
    asynchronousResultCodeMessage("inviteSingleFansEnterRoom", {
        val header = ApiClient.headerMap
        (ServiceFactory2.registerService() as LiveApi).inviteFans(params,sgHeader)
    }, { data ->
        errorData.setValue(data)
    })
}
