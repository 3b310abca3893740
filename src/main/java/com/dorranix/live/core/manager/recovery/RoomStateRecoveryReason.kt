/*
 * Enumerates the three reasons a room state recovery can carry.
 */
package com.dorranix.live.core.manager.recovery

enum class RoomStateRecoveryReason {
    NORMAL_RETURN,
    MIC_OPERATION_IM_UNRELIABLE,
    RECORD_MISMATCH
}
