/*
 * Sleeps for a RequestAfter action's delay, then under the manager lock clears the pending action.
 * It then schedules either the scheduler's timeout action for the current elapsed time, when no
 * request is pending, or NoAction.
 */
package com.dorranix.live.core.manager.recovery

import android.os.SystemClock
import kotlinx.coroutines.delay
import unnamed.NoAction
import unnamed.RequestAfter
import unnamed.ScheduleAction

private class RoomStateRecoveryManagerRunScheduleActionLocked(
    private val manager: RoomStateRecoveryManager,
    private val action: ScheduleAction
)
{
    suspend fun invoke() {
        delay(timeMillis = (action as RequestAfter).delayMillis)
        synchronized(manager.lock) {
            manager.pendingAction = null
            manager.scheduleAction(
                action = if (manager.pendingRequest == null) {
                    manager.scheduler.getTimeoutAction(now = SystemClock.elapsedRealtime())
                } else {
                    NoAction
                }
            )
        }
    }
}
