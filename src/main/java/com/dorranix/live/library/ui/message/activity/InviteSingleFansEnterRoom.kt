/*
 * Internal counterpart of the fan-invite call: it sends the same LiveApi.inviteFans request and
 * writes the response to loadStateData.
 */
package com.dorranix.live.library.ui.message.activity

import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal suspend fun FansListState.inviteSingleFansEnterRoomCherry(params: Map<String, String>,sgHeader: Map<String, String>) {
    asynchronousResultCodeMessage("inviteSingleFansEnterRoom", {
        val header = ApiClient.headerMap
        (ServiceFactory2.registerService() as LiveApi).inviteFans(params,sgHeader)
    }, { data ->
        loadStateData.setValue(data)
    })
}
