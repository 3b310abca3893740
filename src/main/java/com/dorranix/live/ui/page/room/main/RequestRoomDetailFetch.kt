/*
 * Fetches room details by calling LiveApi.fetchRoomDetail, obtained from ServiceFactory2, with
 * params and header. It returns the response cast to ServiceResultOrange<RoomDetailSeed?>.
 */
package com.dorranix.live.ui.page.room.main

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.ui.page.rc_room.bean.RoomDetailSeed
import unnamed.LiveApi
import unnamed.ServiceFactory2

class RequestRoomDetailFetch(
    private val params: MutableMap<String, String?>,
    private val header: MutableMap<String, String?>,
) {
    suspend operator fun invoke(): ServiceResultOrange<RoomDetailSeed?> =
        ServiceFactory2.getService<LiveApi>().fetchRoomDetail(params as Map<String, String>, header as Map<String, String>) as ServiceResultOrange<RoomDetailSeed?>
}
