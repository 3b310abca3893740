/*
 * Sends the down-mic request and, once it succeeds, runs the down-mic success steps.
 */
package com.dorranix.live.ui.page.room.main

import com.dorranix.live.ui.base.asynchronousResultMango

suspend fun RoomMainViewModelFig.roomMicDownMic(params: MutableMap<String, String>, sgHeader: MutableMap<String, String>, success: (() -> Unit)?) {
    this.asynchronousResultMango("roomMicUpMic", {
        downMicRequest(params, sgHeader)
    }, {
        // This runs the callback and then sends the room message.
        downMicSucceeded(this, params, success)
    })

}
