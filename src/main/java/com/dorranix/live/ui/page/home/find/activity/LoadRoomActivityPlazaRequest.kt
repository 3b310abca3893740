/*
 * Wraps one suspending live-API call that fetches the activity plaza list, passing the stored
 * params and headers through unchanged.
 */
package com.dorranix.live.ui.page.home.find.activity

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.ActivityInfo
import unnamed.LiveApi
import unnamed.ServiceCache
import unnamed.ServiceFactory2

class LoadRoomActivityPlazaRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>,
) {
    /**
     * Invoked as request() from a coroutine; each call sends a new request using the same params
     * and headers.
     */
    suspend operator fun invoke(): ServiceResultOrange<List<ActivityInfo>> {
        ServiceCache.services
        return ServiceFactory2.getLiveApi()
            .getActivityPlaza(params = params, headers = sgHeader)
    }
}
