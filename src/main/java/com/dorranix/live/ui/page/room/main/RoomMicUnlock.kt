/*
 * Unlocks a mic seat by giving asynchronousResultMango roomMicUnlockRequest as the request and
 * roomMicUnlockSuccess, with the same params, as the success step.
 */
package com.dorranix.live.ui.page.room.main

import com.dorranix.live.ui.base.asynchronousResultMango

internal suspend fun RoomMainViewModelFig.roomMicUnlock(
  params: Map<String, String>,
  sgHeader: Map<String, String>
) {
  asynchronousResultMango(
    "roomMicUpMic", { roomMicUnlockRequest(params, sgHeader) },
    { roomMicUnlockSuccess(params) })
}
