/*
 * Success step for roomMicUpMic: marks the shared flag true before running the optional callback.
 */
package com.dorranix.live.ui.page.room.main

import kotlin.jvm.internal.Ref
import unnamed.ValueProvider3

internal fun RoomMainViewModelFig.roomMicUpMicSuccess(
  succeeded: Ref.BooleanRef,
  onSuccess: ValueProvider3?
) {
  succeeded.element = true
  onSuccess?.invoke()
}
