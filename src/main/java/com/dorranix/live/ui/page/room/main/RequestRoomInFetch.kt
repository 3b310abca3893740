/*
 * Fetches room-entry data from LiveApi and picks the endpoint by isFirstEnterRoom. A first entry
 * calls enterRoomV3 and any later one calls getRoomInDetailV3. Both get the same params and
 * header, and both return ServiceResultOrange<RoomInBeanSeed?>.
 */
package com.dorranix.live.ui.page.room.main

import android.os.SystemClock
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed
import unnamed.LiveApi
import unnamed.RoomEntryRequest
import unnamed.ServiceFactory2

class RequestRoomInFetch(
    private val entry: RoomEntryRequest?,
    private val isFirstEnterRoom: Boolean,
    private val params: MutableMap<String, String?>,
    private val header: MutableMap<String, String?>,
) {
    suspend operator fun invoke(): ServiceResultOrange<RoomInBeanSeed?> {
        if (entry != null) {
            val startTime = SystemClock.elapsedRealtime()
            val roomInfo = entry.roomInfo
        }

        // The maps are cast once here, so both branches below receive identical arguments.
        val fields = params as Map<String, String>
        val headers = header as Map<String, String>
        return if (isFirstEnterRoom) {
            ServiceFactory2.getService<LiveApi>().enterRoomV3(fields, headers)
        } else {
            ServiceFactory2.getService<LiveApi>().getRoomInDetailV3(fields, headers)
        } as ServiceResultOrange<RoomInBeanSeed?>
    }
}
