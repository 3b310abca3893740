/*
 * Shows the given message as a toast, then calls onComplete if one was supplied.
 */
package com.dorranix.live.ui.page.room.main

import unnamed.ToastHelper

class RequestRcRoomAllMembersError(
    private val onComplete: (() -> Unit)?,
) {
    suspend operator fun invoke(e: Throwable?, msg: String?) {
        ToastHelper.show(msg)
        onComplete?.invoke()
    }
}
