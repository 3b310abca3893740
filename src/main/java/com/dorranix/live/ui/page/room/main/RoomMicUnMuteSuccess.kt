/*
 * Runs the optional callback, then messages the room named by params' roomId.
 */
package com.dorranix.live.ui.page.room.main

import unnamed.ValueProvider3

internal fun RoomMainViewModelFig.roomMicUnMuteSuccess(
  success: ValueProvider3?,
  params: Map<String, String>
) {
  success?.invoke()
  sendRoomMessage(params["roomId"])
}
