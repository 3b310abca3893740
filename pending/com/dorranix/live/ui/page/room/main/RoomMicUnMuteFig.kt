package com.dorranix.live.ui.page.room.main

import com.dorranix.live.ui.base.asyncRequestWithResult
import unnamed.ValueProvider3

internal suspend fun RoomMainViewModelFig.roomMicUnMuteFig(
  params: Map<String, String>,
  sgHeader: Map<String, String>,
  success: ValueProvider3?
) {
  // The success block reuses the request params, so roomId comes from them.
  asyncRequestWithResult(
    "roomMicUpMic", { roomMicUnMuteRequest(params, sgHeader) },
    { roomMicUnMuteSuccess(success, params) })
}
