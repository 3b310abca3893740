/*
 * Loads the room's in-detail data, including the current user's mic seat list, for one roomUid and
 * roomId. The same param map is used both to build the sign header and as the request body.
 */
package com.dorranix.live.ui.page.room.main

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed
import unnamed.ServiceFactory2
import unnamed.LiveApi
import unnamed.MiscUtils
import unnamed.MiscUtils2

/**
 *用户当前房间麦位列表信息
 */
suspend fun RoomMainViewModelFig.fetchRoomMicroPhoneSeat(roomUid: String, roomId: String): RoomInBeanSeed? {

    val param = HashMap<String, String>().apply {
        put("roomUid", roomUid)
        put("roomId", roomId)
    }

    // The header is derived from this path and param map. Any change to the keys or endpoint must
    // be made on both this line and the request below.
    val headerMap = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/v3/in/detail", OkHttpManagerCherry.getInstance(), null, param)

    // A failed request reports its message to errorReporter and gives null.
    return awaitAsynchronousResult {
        ServiceFactory2.getService<LiveApi>().getRoomInDetailV3(param, headerMap)
    }
}
