/*
 * Shows a toast when a video's millisecond duration exceeds two minutes, without blocking
 * anything.
 */
package com.dorranix.live.ui.page.rc_room.fragment

import com.dorranix.live.R
import com.dorranix.live.library.ApplicationApp
import unnamed.ToastHelper

/**
 * 超过2分钟给提示
 */
fun PrivateChatFragment.warnIfVideoTooLong(duration: Long) {
    // The limit is 120000 ms, so exactly two minutes does not warn.
    if (duration > 2 * 60 * 1000) {
        val errTip =
            requireContext().getString(R.string.longan_video_length_must_not_exceed_2_minutes)
        ToastHelper.showToast(1, errTip, ApplicationApp.appContext)
    }
}
