package unnamed

import com.dorranix.live.core.manager.recovery.RoomStateRecoveryReason

/**
 * The recovery scheduler's deadline has passed: recover the room state now, for reason.
 */
data class RecoverNow(val reason: RoomStateRecoveryReason) : Delay()
