/*
 * Runs the optional success callback, then sends a room message.
 */
package com.dorranix.live.ui.page.room.main

internal fun RoomMainViewModelFig.kickMicSucceeded(params: MutableMap<String, String>, success: (() -> Unit)?) {
    success?.invoke()
    sendRoomMessage(params["roomId"])
}
