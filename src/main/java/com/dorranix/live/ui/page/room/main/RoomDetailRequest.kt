/*
 * Builds signed headers for the room detail path from the room uid and id. It then passes the
 * params and headers to fig.requestRoomDetail and that result to fig.fetchRoomEntryData, which
 * yields a RoomDetailSeed.
 */
package com.dorranix.live.ui.page.room.main

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import unnamed.ParamMapFactory
import com.dorranix.live.ui.page.rc_room.bean.RoomDetailSeed

/**
 * 房间详情请求。
 */
internal class RoomDetailRequest(
    private val fig: RoomMainViewModelFig,
    private val roomUid: String,
    private val roomId: String
) {
    suspend operator fun invoke(): RoomDetailSeed {
        val paramsMap = unnamed.ParamMapFactory.create()
        paramsMap["roomUid"] = roomUid
        paramsMap["roomId"] = roomId
        val req = OkHttpManagerCherry.getInstance()
            .getSignHeader(unnamed.MiscUtils2.tokenPrefix + "/room/v2/detail", null, paramsMap)
        return fig.fetchRoomEntryData(fig.requestRoomDetail(paramsMap, req))
    }
}
