/*
 * Each family's Idle and in-flight states are single shared instances, while success and error
 * outcomes are data classes compared by value. The start and cancel families subclass an abstract
 * base whose companion holds Idle. The current-standings and settlement families are objects that
 * point to themselves.
 */
package unnamed

import com.dorranix.live.ui.page.room.countdowngame.model.RoomGiftStatSnapshotResponse

// What RoomCountdownGameViewModel publishes for the countdown gift contest's start, cancel,
// current-standings and settlement requests; each starts at Idle.

abstract class StartState {
    /**
     * Idle is an anonymous subclass created once, so observers can test for it by identity.
     */
    companion object {
        @JvmField
        val Idle: StartState = object : StartState() {}
    }
}

/**
 * The private constructor leaves Instance as the only StartingState.
 */
class StartingState private constructor() : StartState() {
    companion object {
        @JvmField
        val Instance = StartingState()
    }
}

data class StartSuccess(val response: RoomGiftStatSnapshotResponse) : StartState()

/**
 * code is nullable, so an error without a server code still has a message.
 */
data class StartError(val message: String, val code: Int?) : StartState()

abstract class CancelState {
    companion object {
        @JvmField
        val Idle: CancelState = object : CancelState() {}
    }
}

/**
 * As with StartingState, Instance is the only CancelingState.
 */
class CancelingState private constructor() : CancelState() {
    companion object {
        @JvmField
        val Instance = CancelingState()
    }
}

data class CancelSuccess(val response: RoomGiftStatSnapshotResponse?) : CancelState()

data class CancelError(val message: String, val code: Int?) : CancelState()

/** Code 70039: the contest is being settled and can no longer be cancelled. */
data class CancelSettling(val message: String) : CancelState()

/**
 * Idle refers to the object itself, so CurrentState.Idle and CurrentState are one instance.
 */
object CurrentState {
    @JvmField
    val Idle = CurrentState
}

/**
 * Keeps the room and event ids the request asked for.
 */
data class CurrentError(val roomId: Long, val expectedEventId: Long, val message: String, val code: Int?) :
    RoomGiftStatResult()

object SettlementState {
    @JvmField
    val Idle = SettlementState
}

data class SettlementLoadingState(val pageNumber: Int) : ResultBase()

/**
 * RESET is the enum's only value.
 */
enum class RoomCountdownSettlementState { RESET }
