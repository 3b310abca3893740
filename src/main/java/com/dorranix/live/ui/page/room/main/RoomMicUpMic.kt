/*
 * Requests a mic seat and then records the attempt with RoomStateRecoveryManager, passing a
 * Ref.BooleanRef into the success step so the outcome can be read afterwards.
 */
package com.dorranix.live.ui.page.room.main

import com.dorranix.live.core.manager.recovery.RoomStateRecoveryManager
import com.dorranix.live.ui.base.asynchronousResultMango
import kotlin.jvm.internal.Ref
import unnamed.RoomChatManager
import unnamed.ValueProvider3

/**
 * Requests the mic seat, then reports the outcome and the current connection
 * state to the recovery manager.
 */
internal suspend fun RoomMainViewModelFig.roomMicUpMic(
  params: Map<String, String>,
  recoverySessionEpoch: Long?,
  sgHeader: Map<String, String>,
  onSuccess: ValueProvider3?
) {
  // Starts false, and only roomMicUpMicSuccess sets it, so it reads true only if that lambda ran
  // before asynchronousResultMango returned.
  val succeeded = Ref.BooleanRef()
  asynchronousResultMango("roomMicUpMic",
    { roomMicUpMicRequest(params, sgHeader) },
    { roomMicUpMicSuccess(succeeded, onSuccess) })
  // Runs once asynchronousResultMango returns; roomId and position are read from params and are
  // null when missing.
  RoomStateRecoveryManager.recordMicRecovery(
    roomId = params["roomId"],
    position = params["position"],
    recoverySessionEpoch = recoverySessionEpoch,
    succeeded = succeeded.element,
    sessionConnected = RoomChatManager.getInstance().isConnected
  )
}
