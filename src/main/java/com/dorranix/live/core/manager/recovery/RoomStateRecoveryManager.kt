package com.dorranix.live.core.manager.recovery

import android.os.SystemClock
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.bean.RoomQueueInfoSeed
import com.dorranix.live.core.manager.RoomEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Delay
import org.greenrobot.eventbus.EventBus
import unnamed.JsonOutput2
import unnamed.LiveApi
import unnamed.LiveUtils
import unnamed.MicRecoveryState
import unnamed.MiscUtils2
import unnamed.NoAction
import unnamed.NumberParser2
import unnamed.RecoverNow
import unnamed.RecoveryRequest
import unnamed.RequestAfter
import unnamed.RoomAudioHelper
import unnamed.RoomChatManager
import unnamed.RoomChatState
import unnamed.RoomSession
import unnamed.RoomStateRecoveredEvent
import unnamed.ServiceFactory2

/**
 * Keeps the voice room's local state in step with the server when the chat connection can't be
 * trusted: after a trip to the background, a mic operation made while IM was down, or a record
 * that disagrees with the local seats. One RoomSession stands for the room being shown; its
 * sessionId is the epoch that late replies are checked against. Java callers reach it as INSTANCE
 * or instance; lock guards every field.
 */
object RoomStateRecoveryManager {
    @JvmField
    val lock = Any()

    @JvmField
    val instance = this

    /** The room being shown, from its first load until it is left. */
    @JvmField
    var roomSession: RoomSession? = null

    /** Set while the room page is stopped with a session to restore on return. */
    @JvmField
    var pendingReturn = false

    @JvmField
    var restoreJob: Job? = null

    @JvmField
    var pendingAction: Job? = null

    @JvmField
    var pendingRequest: RecoveryRequest? = null

    @JvmField
    var pendingMicState: MicRecoveryState? = null

    /** Armed with the time IM became unreliable; due 30 s later (see JsonOutput2.getTimeoutAction). */
    @JvmField
    val scheduler = JsonOutput2()

    /** Recoveries waiting for the room to be loaded again, by room id. */
    private val records = HashMap<String, RecoveryRequest>()
    private var lastSessionId = 0L
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** What onStop and onStart look at: the session of the room being shown. */
    val snapshot: RoomSession?
        get() = roomSession

    /** A fresh load of roomId: a new session starts, its initial state still to be applied. */
    fun saveRecoveryState(roomId: String, roomUid: String, currentUserId: String) {
        synchronized(lock) {
            finishRecovery()
            roomSession = RoomSession(++lastSessionId, roomId, roomUid, currentUserId)
        }
    }

    /** The loaded room state has been applied to the session of roomId. */
    fun markRecoveredRoom(roomId: String) {
        synchronized(lock) {
            val session = roomSession ?: return
            if (session.roomId == roomId) {
                session.hasInitialRoomState = true
                notifyRoomStateChanged()
            }
        }
    }

    /** The epoch of roomId's session, handed to a mic request so that its reply can be matched. */
    fun getEnterTime(roomId: String?): Long? = synchronized(lock) {
        roomSession?.takeIf { it.roomId == roomId }?.sessionId
    }

    fun getSavedRoomState(roomId: String?): Long? = getEnterTime(roomId)

    /** An up-mic reply for roomId: applied only to the session that sent the request. */
    fun recordMicUp(roomId: String?, position: String?, requestTime: Long?, success: Boolean, connected: Boolean) {
        if (roomId == null) return
        RoomStateRecoveryManagerOnUpMicFinished(this, roomId, requestTime, connected, position, success).invoke()
    }

    fun recordMicRecovery(roomId: String?, position: String?, recoverySessionEpoch: Long?, succeeded: Boolean, sessionConnected: Boolean) =
        recordMicUp(roomId, position, recoverySessionEpoch, succeeded, sessionConnected)

    /**
     * A room operation succeeded for roomId. With IM down, other changes may have been missed, so
     * the room is checked against the server once the scheduler's deadline passes.
     */
    fun saveRoomState(roomId: String?, connected: Boolean) {
        synchronized(lock) {
            val session = roomSession ?: return
            if (session.roomId != roomId) return
            notifyRoomStateChanged()
            if (!connected && !scheduler.active) {
                scheduler.active = true
                scheduler.target = SystemClock.elapsedRealtime()
                scheduleAction(scheduler.getTimeoutAction(SystemClock.elapsedRealtime()))
            }
        }
    }

    fun setRecoveryState(roomId: String?, connected: Boolean) = saveRoomState(roomId, connected)

    /** Runs every minute while in a room: a recovery whose deadline has passed starts now. */
    fun onCheckRoomExist() {
        synchronized(lock) {
            if (roomSession != null && pendingRequest == null) {
                scheduleAction(scheduler.getTimeoutAction(SystemClock.elapsedRealtime()))
            }
        }
    }

    /** Starts a detail recovery of the session for reason; a running one is replaced. */
    fun restore(reason: RoomStateRecoveryReason) {
        synchronized(lock) {
            val session = roomSession ?: return
            if (!session.hasInitialRoomState) return
            val request = RecoveryRequest(session.roomId, session.roomUid, session.currentUserId, session.sessionId)
            pendingRequest = request
            restoreJob?.cancel()
            restoreJob = scope.launch {
                RoomStateRecoveryManagerStartDetailRecoveryLocked(this@RoomStateRecoveryManager, reason, request).invoke()
            }
        }
    }

    fun scheduleAction(action: Delay) {
        when (action) {
            is RequestAfter -> {
                pendingAction?.cancel()
                pendingAction = scope.launch {
                    RoomStateRecoveryManagerRunScheduleActionLocked(this@RoomStateRecoveryManager, action).invoke()
                }
            }
            is RecoverNow -> restore(action.reason)
            else -> Unit
        }
    }

    /**
     * Reads the room's record from the server and compares it with the local seats and user
     * state. When they differ the room is joined again, and its reload applies this request;
     * otherwise recovery ends here.
     */
    suspend fun performDetailRecovery(request: RecoveryRequest, reason: RoomStateRecoveryReason) {
        val params = hashMapOf("roomId" to request.roomId, "roomUid" to request.roomUid)
        val path = MiscUtils2.tokenPrefix + "/roomserv/basicusers/v4/record"
        val record = try {
            val header = OkHttpManagerCherry.getInstance().getSignHeader(path, null, params)
            ServiceFactory2.createService<LiveApi>().getRoomRecord(params, header).data
        } catch (e: Exception) {
            null
        }
        synchronized(lock) {
            val session = roomSession
            if (session == null || session.sessionId != request.sessionId || pendingRequest != request) return
            if (record != null && !LiveUtils.isRoomStateDifferent(record, LiveUtils.buildRoomQueueState(request.currentUserId))) {
                finishRecovery()
                return
            }
            records[request.roomId] = request
        }
        // The room page rejoins the room and reloads it (event 67, as a reconnect that must join again posts).
        RoomChatManager.getInstance().getMessageProcessor()
            .onNext(RoomEvent().setSourceRoomIdLemon(request.roomId).setEvent_Lemon(67))
    }

    /** The recovery waiting for roomId's next load, if any. */
    fun getRecoveryInfo(roomId: String?): RecoveryRequest? = synchronized(lock) { records[roomId] }

    fun loadRecord(roomId: String?): RecoveryRequest? = getRecoveryInfo(roomId)

    /**
     * roomId has been loaded again for request: its state is applied (applyTask) only while the
     * request's session lasts. Returns whether it was applied.
     */
    fun restoreRoom(request: RecoveryRequest, roomIn: Any?, applyTask: Runnable): Boolean {
        synchronized(lock) {
            records.remove(request.roomId)
            val session = roomSession
            if (session == null || session.roomId != request.roomId || session.sessionId != request.sessionId) {
                return false
            }
        }
        applyTask.run()
        synchronized(lock) {
            notifyRoomStateChanged()
            finishRecovery()
        }
        return true
    }

    fun recoverRoom(request: RecoveryRequest, roomIn: Any?, applyTask: Runnable): Boolean = restoreRoom(request, roomIn, applyTask)

    /** Forgets roomId: its waiting recovery and, when it is the room shown, the session. */
    fun clearRoom(roomId: String?) {
        synchronized(lock) {
            records.remove(roomId)
            if (roomSession?.roomId == roomId) {
                finishRecovery()
                roomSession = null
                pendingReturn = false
                pendingMicState = null
            }
        }
    }

    fun clearRecord(roomId: String?) = clearRoom(roomId)

    fun clearRoomState(roomId: String?) = clearRoom(roomId)

    fun reset(roomId: String?) = clearRoom(roomId)

    fun markLeaving(roomId: String?, connected: Boolean) = clearRoom(roomId)

    /** The local seat state changed. */
    fun save() {
        notifyRoomStateChanged()
    }

    fun notifyRoomStateChanged() {
        roomSession?.let { it.stateVersion++ }
    }

    fun finishRecovery() {
        pendingRequest = null
        pendingAction?.cancel()
        pendingAction = null
        restoreJob = null
        scheduler.active = false
    }
}

/**
 * Applies the result of an up-mic request to the local room state, then ends recovery for the
 * session that issued it.
 */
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
        // A result from another room or an older session epoch is dropped, so a late reply cannot
        // confirm a seat in a newer session.
        synchronized(manager.lock) {
            val session = manager.roomSession ?: return
            if (!session.hasInitialRoomState || session.roomId != targetRoomId) return
            if (requestSessionEpoch == null || session.sessionId != requestSessionEpoch) return
            if (succeeded) {
                session.upMicConfirmed = true
                manager.notifyRoomStateChanged()
            }
            currentUserId = session.currentUserId
        }

        // This return leaves invoke, so with IM connected neither local seat patching nor the
        // audio sync runs, and finishRecovery is never reached either.
        if (imConnected) return
        if (succeeded) {
            val localSeatInput = position
            var hasLocalSeatChange = false
            if (localSeatInput != null) {
                // A position that does not parse as an integer leaves the seats untouched.
                val targetPosition = NumberParser2.parseInteger(localSeatInput)
                if (targetPosition != null) {
                    val mgr = RoomChatState.getInstance()
                    val micSeats = mgr.micSeats
                    val currentMember = mgr.currentMember
                    val selectedMember = currentMember?.takeIf { it.account == currentUserId }
                    val onMicMember = (0 until micSeats.size()).firstNotNullOfOrNull { idx ->
                        micSeats.valueAt(idx).mChatRoomMember
                            ?.takeIf { it.account == currentUserId }
                    }
                    // A member already sitting on a seat takes precedence over the current member
                    val targetMember = onMicMember ?: selectedMember
                    val queueInfo = micSeats.get(targetPosition)
                    val targetSeat = queueInfo?.mRoomMicInfo

                    // True only when a member, the target seat entry and its mic info all exist.
                    hasLocalSeatChange = if (targetMember != null && queueInfo != null && targetSeat != null) {
                        run {
                            val targetSeat = RoomQueueInfoSeed(targetSeat, targetMember)
                            val updatedMicSeats = mgr.micSeats
                            if (targetSeat.mChatRoomMember != null) {
                                val targetIndex = targetPosition
                                val count = RoomChatState.getInstance().micSeats.size()
                                // Empties every other seat held by the same account before placing
                                // it at the target, so the user ends up on one seat only.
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
                    // A matching seat without mic info ends the search with audio left off.
                    val micInfo = seat.mRoomMicInfo ?: break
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
                // The client role is muted before the enabled flag is set the first time.
                if (!manager.enabled) {
                    audioHelper.setClientRoleMuted(true)
                    manager.enabled = true
                }
            } else {
                RoomAudioHelper.getInstance().syncRoomStatePublishing(false)
            }

            if (hasLocalSeatChange) {
                EventBus.getDefault().post(RoomStateRecoveredEvent(targetRoomId))
            }
        }

        // The lock was released during the local work, so the session is checked again before
        // finishing.
        synchronized(manager.lock) {
            val session = manager.roomSession ?: return
            if (!session.hasInitialRoomState || session.roomId != targetRoomId) return
            if (requestSessionEpoch == null || session.sessionId != requestSessionEpoch) return
            manager.finishRecovery()
        }
    }
}

private class RoomStateRecoveryManagerRunScheduleActionLocked(
    private val manager: RoomStateRecoveryManager,
    private val action: Delay
)
{
    suspend fun invoke() {
        // Throws ClassCastException for any action other than RequestAfter.
        delay(timeMillis = (action as RequestAfter).delayMillis)
        synchronized(manager.lock) {
            // A timeout action is scheduled only when no request is pending; otherwise NoAction is
            // scheduled.
            manager.pendingAction = null
            manager.scheduleAction(
                action = if (manager.pendingRequest == null) {
                    manager.scheduler.getTimeoutAction(SystemClock.elapsedRealtime())
                } else {
                    NoAction
                }
            )
        }
    }
}

private class RoomStateRecoveryManagerStartDetailRecoveryLocked(
    private val manager: RoomStateRecoveryManager,
    private val reason: RoomStateRecoveryReason,
    private val request: RecoveryRequest,
)
{
    /**
     * The reason is passed through unchanged with the request.
     */
    suspend fun invoke() {
        manager.performDetailRecovery(request = request, reason = reason)
    }
}
