/*
 * Fetch step of a load-more search, which asks LiveApi.searchRooms for rooms using the stored
 * params and header.
 */
package com.dorranix.live.library.ui.search

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.LiveApi
import unnamed.ServiceFactory2

class LoadMoreSearchRoomFetch(
    private val params: Map<String, String>,
    private val header: Map<String, String>
) : suspend () -> ServiceResultOrange<List<SearchRoomBeanSeed>> {
    override suspend operator fun invoke(): ServiceResultOrange<List<SearchRoomBeanSeed>> {
        // A new service is taken from the factory on every call, so nothing is cached between
        // invocations.
        val api = (ServiceFactory2.create() as LiveApi)
        return api.searchRooms(params, header)
    }
}
