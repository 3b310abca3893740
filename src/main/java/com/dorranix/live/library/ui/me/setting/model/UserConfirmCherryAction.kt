/*
 * Starts the "userConfirm" call; its success handler posts the phone and SMS code as a pair to the
 * view model's userConfirmEvent.
 */
package com.dorranix.live.library.ui.me.setting.model

import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import unnamed.ValueProvider2

class UserConfirmCherryAction(
    private val viewModel: ValidateViewModel,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>,
    private val phone: String,
    private val smsCode: String
) : suspend (ValueProvider2) -> Unit {
    override suspend fun invoke(scope: ValueProvider2) {
        // Each invoke builds new request and handler objects from the values captured at
        // construction.
        viewModel.asynchronousResultCodeMessage(
            tag = "userConfirm",
            apiCall = UserConfirmCherryRequest(params, sgHeader),
            onSuccess = UserConfirmCherryOnSuccess(viewModel, phone, smsCode)
        )
    }
}
