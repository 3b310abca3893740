/*
 * Starts the "confirmPwd" call: the request sends params and sgHeader, and the success handler
 * posts the encrypted password to the view model's confirmPwdEvent.
 */
package com.dorranix.live.library.ui.me.setting.model

import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import unnamed.ValueProvider2

class ConfirmPwdCherryAction(
    private val viewModel: ValidateViewModel,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>,
    private val password: String
) : suspend (ValueProvider2) -> Unit {
    override suspend fun invoke(scope: ValueProvider2) {
        // Each invoke builds new request and handler objects from the values captured at
        // construction.
        viewModel.asynchronousResultCodeMessage(
            tag = "confirmPwd",
            apiCall = ConfirmPwdCherryRequest(params, sgHeader),
            onSuccess = ConfirmPwdCherryOnSuccess(viewModel, password)
        )
    }
}
