/*
 * Reloads the room fan list with the same getRoomFans request as load-more, but posts to
 * onlineListData.
 */
package com.dorranix.live.library.ui.message.activity

import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

suspend fun FansListState.refreshFansListCherry(params: Map<String, String>,sgHeader: Map<String, String>) {
    asynchronousResultCodeMessage("refreshFansList", {
        val header = ApiClient.headerMap
        (ServiceFactory2.registerService() as LiveApi).getRoomFans(params,sgHeader)
    }, { data ->
        leftBatchCount = data?.leftBatchCount ?: 0
        // A null response sets leftBatchCount to 0.
        onlineListData.setValue(data)
    })
}
