/*
 * Fetches the mic seat data and hands it to a callback on the main thread.
 */
package com.dorranix.live.ui.page.room.main

import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun RoomMainViewModelFig.requestRoomMicroPhoneSeatListInfo(
    scope: CoroutineScope,
    roomUid: String,
    roomId: String,
    callBack: ((result: RoomInBeanSeed?) -> Unit)
) {
    // Awaiting right after async suspends the caller until the fetch is done.
    scope.async {

        fetchRoomMicroPhoneSeat(roomUid, roomId)


    }.await().also {
        // The callback runs on Dispatchers.Main, including when the result is null.
        withContext(Dispatchers.Main) {

            callBack(it)


        }
    }
}
