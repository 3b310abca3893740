package com.dorranix.live.core.manager.recovery

import unnamed.RecoveryRequest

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
