package com.dorranix.live.ui.page.room.main

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed
import unnamed.DiscountRecordAdapter
import unnamed.MiscUtils
import unnamed.MiscUtils2

/**
 *用户当前房间麦位列表信息
 */
suspend fun RoomMainViewModelFig.fetchRoomMicroPhoneSeat(roomUid: String, roomId: String): RoomInBeanSeed {

    // Same map is signed below and sent as the body; keep both uses identical.
    val param = DiscountRecordAdapter.newHashMap<String, String>().apply {
        put("roomUid", roomUid)
        put("roomId", roomId)
    }

    // Signature covers this path and param map, so both must match the request.
    val headerMap = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/v3/in/detail", OkHttpManagerCherry.getInstanceCherry(), null, param)

    return requestData {
        OkHttpManagerCherry.getInstanceCherry().setUrl("/room/v3/in/detail")
            .setHeaderMap(headerMap)
            .setParams(param)
            .post()
            .setDataType(RoomInBeanSeed::class.java)
    }
}
