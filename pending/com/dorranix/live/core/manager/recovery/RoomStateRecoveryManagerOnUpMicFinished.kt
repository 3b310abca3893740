/*
 * Applies the outcome of an up-mic request to a recovering room session. Under the manager lock it
 * first drops the result if the session is gone, is for another room or has a different epoch;
 * otherwise a success marks the up-mic as confirmed and notifies listeners. When IM is not
 * connected and the request succeeded, it moves the user into the parsed seat of the shared
 * RoomChatState, then works out from the seat and mute flags whether audio should be published. A
 * second locked check of the same session conditions then finishes the recovery.
 */
package com.dorranix.live.core.manager.recovery

import com.dorranix.live.core.bean.RoomQueueInfoSeed
import unnamed.EventBus2
import unnamed.NumberParser2
import unnamed.RoomAudioHelper
import unnamed.RoomChatState
import unnamed.RoomStateRecoveredEvent

private class RoomStateRecoveryManagerOnUpMicFinished(
    private val manager: RoomStateRecoveryManager,
    private val targetRoomId: String,
    private val requestSessionEpoch: Long?,
    private val imConnected: Boolean,
    private val position: String?,
    private val succeeded: Boolean
)
{
    fun invoke() {
        val currentUserId: String
        synchronized(manager.lock) {
            // A missing session, an uninitialised or different room, a null epoch or a mismatched
            // epoch all end the call with no side effects.
            val session = manager.roomSession ?: return
            if (!session.hasInitialRoomState || session.roomId != targetRoomId) return
            if (requestSessionEpoch == null || session.sessionId != requestSessionEpoch) return
            if (succeeded) {
                session.upMicConfirmed = true
                manager.notifyRoomStateChanged()
            }
            // Read inside the lock so the unlocked steps below use the user id of the session that
            // was just validated.
            currentUserId = session.currentUserId
        }

        // Returning here also skips finishRecovery at the end, so this path leaves the recovery
        // open and touches neither seats nor audio.
        if (imConnected) return
        if (succeeded) {
            val localSeatInput = position
            var hasLocalSeatChange = false
            if (localSeatInput != null) {
                // An unparseable position leaves hasLocalSeatChange false, but the audio decision
                // below still runs.
                val targetPosition = NumberParser2.parseInteger(value = localSeatInput)
                if (targetPosition != null) {
                    val mgr = RoomChatState.getInstance()
                    val micSeats = mgr.micSeats
                    val currentMember = mgr.currentMember
                    val selectedMember = currentMember?.takeIf { it.account == currentUserId }
                    // Scans seats in map index order and takes the first one whose member's
                    // account matches the session user.
                    val onMicMember = (0 until micSeats.size()).firstNotNullOfOrNull { idx ->
                        micSeats.valueAt(idx).mChatRoomMember
                            ?.takeIf { it.account == currentUserId }
                    }
                    // A member already sitting on a seat takes precedence over the current member
                    val targetMember = onMicMember ?: selectedMember
                    val queueInfo = micSeats.get(targetPosition)
                    val targetSeat = queueInfo?.mRoomMicInfo

                    // All three must exist; otherwise no seat is changed and no recovery event is
                    // posted.
                    hasLocalSeatChange = if (targetMember != null && queueInfo != null && targetSeat != null) {
                        run {
                            val targetSeat = RoomQueueInfoSeed(targetSeat, targetMember)
                            val updatedMicSeats = mgr.micSeats
                            if (targetSeat.mChatRoomMember != null) {
                                val targetIndex = targetPosition
                                val count = RoomChatState.getInstance().micSeats.size()
                                // Every seat holding this account is emptied but keeps its mic
                                // info, and only then is the target seat filled. For example, a
                                // user on seat 2 moving to 5 leaves seat 2 empty and seat 5
                                // filled, while a user already on seat 5 has it cleared and
                                // refilled.
                                for (index in 0 until count) {
                                    val queueInfo = RoomChatState.getInstance().micSeats.valueAt(index)
                                    val user = queueInfo.mChatRoomMember ?: continue
                                    if (user.account == targetSeat.mChatRoomMember?.account) {
                                        val key = RoomChatState.getInstance().micSeats.keyAt(index)
                                        updatedMicSeats.put(key, RoomQueueInfoSeed(queueInfo.mRoomMicInfo, null))
                                    }
                                }
                                updatedMicSeats.put(targetIndex, targetSeat)
                            }
                        }
                        true
                    } else {
                        false
                    }
                }
            }

            // Audio is published only when the current user sits on a seat and neither
            // the blacklist flag, the seat's states nor a mute flag forbid it
            val roomState = RoomChatState.getInstance()
            val selfMember = roomState.currentMember
            var audioExpectation = false
            if (selfMember != null) {
                val seats = roomState.micSeats
                for (index in 0 until seats.size()) {
                    val seat = seats.valueAt(index)
                    val seatMember = seat.mChatRoomMember
                    if (seatMember == null || seatMember.account != currentUserId) continue
                    // A matching seat with no mic info ends the scan, so audio stays off.
                    val micInfo = seat.mRoomMicInfo ?: break
                    // A value of 1 in either micState or seatState blocks publishing, as does any
                    // of the three flags.
                    audioExpectation = !selfMember.isIs_black_list &&
                        micInfo.micState != 1 &&
                        micInfo.seatState != 1 &&
                        !seatMember.isMicMute &&
                        !selfMember.isMicMute
                    break
                }
            }
            if (audioExpectation) {
                val manager = RoomChatState.getInstance()
                val audioHelper = RoomAudioHelper.getInstance()
                audioHelper.syncRoomStatePublishing(true)
                // The muted client role is set only while enabled is false, and enabled is then
                // left true, so later calls skip this step.
                if (!manager.enabled) {
                    audioHelper.setClientRoleMuted(true)
                    manager.enabled = true
                }
            } else {
                RoomAudioHelper.getInstance().syncRoomStatePublishing(false)
            }

            if (hasLocalSeatChange) {
                EventBus2.getDefault().post(RoomStateRecoveredEvent(roomId = targetRoomId))
            }
        }

        // The lock was released during the seat and audio work, so the session is checked again
        // before recovery is finished.
        synchronized(manager.lock) {
            val session = manager.roomSession ?: return
            if (!session.hasInitialRoomState || session.roomId != targetRoomId) return
            if (requestSessionEpoch == null || session.sessionId != requestSessionEpoch) return
            manager.finishRecovery()
        }
    }
}
