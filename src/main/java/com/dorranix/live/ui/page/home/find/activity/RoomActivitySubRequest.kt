/*
 * Gets the live API from ServiceFactory2 and sends params and sgHeader to subscribeActivityV3,
 * returning a result typed to RoomActivitySubBeanSeed; the caller's type is not part of this
 * request.
 */
package com.dorranix.live.ui.page.home.find.activity

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.ui.page.home.find.bean.RoomActivitySubBeanSeed

import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

class RoomActivitySubRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    suspend operator fun invoke(): ServiceResultOrange<RoomActivitySubBeanSeed> {
        ApiClient.headerMap
        val api = ServiceFactory2.getLiveApi()
        return api.subscribeActivityV3(params, sgHeader)
    }
}
