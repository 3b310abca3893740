/*
 * Fetches the next page of room fans with LiveApi.getRoomFans and records how many batches remain.
 * It also wraps that request as a block that CoroutineLauncher can run.
 */
package com.dorranix.live.library.ui.message.activity

import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.CoroutineScope
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

suspend fun FansListState.loadMoreFansListCherry(params: Map<String, String>,sgHeader: Map<String, String>) {
    asynchronousResultCodeMessage("loadMoreFansList", {
        val header = ApiClient.headerMap
        (ServiceFactory2.registerService() as LiveApi).getRoomFans(params,sgHeader)
    }, { data ->
        leftBatchCount = data?.leftBatchCount ?: 0
        // leftBatchCount is assigned before inviteResultData changes, so it already holds this
        // response's count. A null response sets it to 0.
        inviteResultData.setValue(data)
    })
}

/** The load-more request as a coroutine block for CoroutineLauncher (FansLoadMoreListener, from Java). */
fun FansListState.loadMoreFansListBlock(params: Map<String, String>, sgHeader: Map<String, String>): suspend CoroutineScope.() -> Unit =
    { loadMoreFansListCherry(params, sgHeader) }
