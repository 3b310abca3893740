/*
 * Opens a path in the web view activity from the user info card dialog, first posting an
 * OpenCpRoomEvent when the trace token is neither blank nor "0".
 */
package com.dorranix.live.library.room.widget.dialog

import org.greenrobot.eventbus.EventBus

import android.content.Intent
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango
import unnamed.OpenCpRoomEvent
import unnamed.TriFunction

internal class CpRoomOpener(
    private val dialog: UserInfoCardDialog
) : TriFunction {
    /**
     * Arguments must be String, Boolean, String in that order, or the casts throw.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? = invoke(a as String, b as Boolean, c as String)

    fun invoke(path: String, traceOrigin: Boolean, traceToken: String) {
        if (traceOrigin && !traceToken.isBlank() && traceToken != "0") {
            EventBus.getDefault().post(OpenCpRoomEvent(traceToken))
        }
        dialog.startActivity(
            Intent(dialog.requireContext(), WebCommonWebViewActivityMango::class.java).putExtra("url", path)
        )
    }
}
