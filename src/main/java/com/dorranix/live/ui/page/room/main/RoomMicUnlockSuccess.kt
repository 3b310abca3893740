/*
 * Sends a room message for params' roomId, which is null if that key is absent.
 */
package com.dorranix.live.ui.page.room.main

internal fun RoomMainViewModelFig.roomMicUnlockSuccess(
  params: Map<String, String>
) {
  sendRoomMessage(params["roomId"])
}
