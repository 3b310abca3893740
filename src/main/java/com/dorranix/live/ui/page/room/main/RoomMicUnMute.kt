/*
 * Unmutes a mic seat via LiveApi.unmuteMic with params and sgHeader, then hands params and the
 * callback to roomMicUnMuteSuccess.
 */
package com.dorranix.live.ui.page.room.main

import com.dorranix.live.ui.base.asynchronousResultMango
import unnamed.ServiceFactory2
import unnamed.LiveApi
import unnamed.ValueProvider3

internal suspend fun RoomMainViewModelFig.roomMicUnMute(
  params: Map<String, String>,
  sgHeader: Map<String, String>,
  success: ValueProvider3?
) {
  // The success lambda captures params so the follow-up step can read roomId from it.
  asynchronousResultMango(
    "roomMicUpMic", { ServiceFactory2.createService<LiveApi>().unmuteMic(params, sgHeader) },
    { roomMicUnMuteSuccess(success, params) })
}
