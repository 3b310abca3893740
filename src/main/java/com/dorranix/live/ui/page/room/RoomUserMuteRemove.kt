/*
 * Unmutes one user in a room. The request goes through roomUserMuteRemoveRequest, and
 * roomUserMuteRemoveResult then writes the given list position to r's rightState.
 */
package com.dorranix.live.ui.page.room

import com.dorranix.live.ui.base.asynchronousResultMango
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import unnamed.DualStateViewModel

suspend fun roomUserMuteRemove(
    r: DualStateViewModel,
    params: Map<String, String>,
    sgHeader: Map<String, String>,
    position: Int
) {
    r.asynchronousResultMango(
        "roomUserMuteRemove",
        { roomUserMuteRemoveRequest(params, sgHeader) },
        {
            // The response body is not read here; only the caller's position is passed on.
            roomUserMuteRemoveResult(position, r)
        }
    )
}

/** Starts [roomUserMuteRemove] in [r]'s scope, for the Java unmute click. */
fun launchRoomUserMuteRemove(r: DualStateViewModel, params: Map<String, String>, sgHeader: Map<String, String>, position: Int) {
    // Non-suspending entry point; viewModelScope cancels the coroutine when the view model is
    // cleared.
    r.viewModelScope.launch { roomUserMuteRemove(r, params, sgHeader, position) }
}
