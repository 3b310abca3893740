/*
 * Fetches room-in detail through LiveApi.getRoomInDetailV3 with params and sgHeader. This is the
 * same endpoint RequestRoomInFetch uses for a repeat entry, and it returns
 * ServiceResultOrange<RoomInBeanSeed?>.
 */
package com.dorranix.live.ui.page.room.main

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed
import unnamed.LiveApi
import unnamed.ServiceFactory2

class RequestRoomMicroPhoneSeatListDeferred(
    private val params: MutableMap<String, String?>,
    private val sgHeader: MutableMap<String, String?>,
) {
    suspend operator fun invoke(): ServiceResultOrange<RoomInBeanSeed?> =
        ServiceFactory2.getService<LiveApi>().getRoomInDetailV3(params as Map<String, String>, sgHeader as Map<String, String>) as ServiceResultOrange<RoomInBeanSeed?>
}
