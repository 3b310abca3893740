/*
 * Sends the signed room-in request for one room and picks the path by whether this is the first
 * entry. It unwraps the reply through fig and stores a room info on pending.listener before
 * returning the seed.
 */
package com.dorranix.live.ui.page.room.main

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed

/**
 * 进房主请求。first = true → `/room/v3/in`；重复 -> `/room/v3/in/detail`。
 */
internal class RoomInRequest(
    private val fig: RoomMainViewModelFig,
    private val roomUid: String,
    private val roomId: String,
    private val isFirstEnterRoom: Boolean,
    private val entry: unnamed.RoomEntryRequest?,
    private val pending: unnamed.ScopedRepository?
) {
    suspend operator fun invoke(): RoomInBeanSeed {
        if (entry != null) {
            android.os.SystemClock.elapsedRealtime()
        }
        val paramsMap = unnamed.mapOfTwo("roomUid", roomUid, "roomId", roomId)
        // A first entry uses /room/v3/in and every later entry uses /room/v3/in/detail.
        val inPath = if (isFirstEnterRoom) "/room/v3/in" else "/room/v3/in/detail"
        val req = OkHttpManagerCherry.getInstance()
            .getSignHeader(unnamed.MiscUtils2.tokenPrefix + inPath, null, paramsMap)
        val seed = fig.fetchRoomEntryData(fig.requestRoomIn(entry, isFirstEnterRoom, paramsMap, req))
        // room_info 属于当前房间时取它，否则回退到 entry 的 roomInfo
        val entryRoomInfo = entry?.roomInfo
        // Nothing is stored when pending is null; a null or mismatched room_info yields entry's
        // roomInfo, which is itself null when entry is null.
        pending?.listener =
            seed.room_info?.takeIf { it.roomId.toString() == roomId } ?: entryRoomInfo
        return seed
    }
}
