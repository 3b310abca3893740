/*
 * Turns the result of a feedback submission into view-model state. Every path sets the wait state
 * to END and posts a message to `eventState`. `loadingState` becomes true only for a non-null,
 * successful result.
 */
package com.dorranix.live.v2.business.ui.minepage.setting.feedback

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage
import unnamed.AppContextHolder
import unnamed.FeedbackViewModel

internal class SubmitFeedbackCallback(
    private val viewModel: FeedbackViewModel
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<*>>() {
    override fun onError(e: Exception) {
        val waitState = viewModel.loadWaitState
        val eventState = viewModel.eventState
        waitState.value = BaseViewModelEncourage.LoadWaitViewStateEncourage.END_Encourage
        // False marks failure. The message falls back to the unknown-error string when the
        // exception message is null or empty.
        viewModel.loadingState.value = false
        //错误信息提示
        if (e.message?.isNotEmpty() == true) eventState.setValue(e.message) else eventState.setValue(
            AppContextHolder.appContext().getString(R.string.papaya_unknown_error)
        )
    }

    override fun onResponse(t: ServiceResultOrange<*>?) {
        val waitState = viewModel.loadWaitState
        val eventState = viewModel.eventState
        val loadingState = viewModel.loadingState
        waitState.value = BaseViewModelEncourage.LoadWaitViewStateEncourage.END_Encourage

        // A null result is treated as a failure and shows the generic unknown-error text.
        if (t == null) {
            eventState.setValue(
                AppContextHolder.appContext().getString(R.string.papaya_unknown_error)
            )
            loadingState.value = false
        } else {
            // This is the only path that sets `loadingState` to true, and it pairs that with the
            // submitted message.
            if (t.isSuccessOrange()) {
                eventState.setValue(
                    AppContextHolder.appContext()
                        .getString(R.string.apple_report_submitted)
                )
                loadingState.value = true
            } else {
                // The server's message is passed through unchanged and may be null.
                eventState.value = t.message
                loadingState.value = false
            }
        }
    }
}
