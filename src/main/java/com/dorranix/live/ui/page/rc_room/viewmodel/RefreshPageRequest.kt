/*
 * Makes the refresh network call. A live API is created on each invoke, getFriendFans receives the
 * launcher's params and signed headers, and its ServiceResultOrange is returned to the flow
 * unchanged.
 */
package com.dorranix.live.ui.page.rc_room.viewmodel

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.message.model.FansBeanRspSeed
import unnamed.ApiClient
import unnamed.ServiceFactory2

/**
 * 刷新方法
 *
 */

class RefreshPageRequest(
    private val params: MutableMap<String, String>,
    private val sgHeader: Map<String, String>
) {
    suspend operator fun invoke(): ServiceResultOrange<FansBeanRspSeed> {
        val headers = unnamed.ApiClient.headerMap
        val liveApi = unnamed.ServiceFactory2.createLiveApi()
        return liveApi.getFriendFans(params, sgHeader)
    }
}
