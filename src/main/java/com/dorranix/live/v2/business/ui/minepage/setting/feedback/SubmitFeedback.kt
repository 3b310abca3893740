/*
 * Starts a feedback submission. It marks the view model's wait state as START, then passes the
 * content, contact and info strings to `submitFeedbackMango` with a callback that reports the
 * outcome.
 */
package com.dorranix.live.v2.business.ui.minepage.setting.feedback

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage
import com.dorranix.live.v2.business.repository.networkapi.submitFeedbackMango
import unnamed.FeedbackViewModel

internal suspend fun submitFeedback(
    viewModel: FeedbackViewModel,
    contentString: String,
    contactString: String,
    infoUrl: String
) {
    val waitState = viewModel.loadWaitState
    // Set before the request, so observers see START first. The callback always sets END
    // afterwards.
    waitState.value = BaseViewModelEncourage.LoadWaitViewStateEncourage.START_Encourage
    val task = viewModel.encourageTask
    task.value.submitFeedbackMango(
        contentString,
        contactString,
        infoUrl,
        SubmitFeedbackCallback(viewModel)
    )
}
