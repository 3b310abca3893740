/*
 * Runs the optional success callback, then sends a room message.
 */
package com.dorranix.live.ui.page.room.main

internal fun downMicSucceeded(vm: RoomMainViewModelFig, params: MutableMap<String, String>, success: (() -> Unit)?) {
    success?.invoke()
    // A missing roomId entry passes null here.
    vm.sendRoomMessage(params["roomId"])
}
