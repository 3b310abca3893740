package com.dorranix.live.library.ui.me.setting.model

/** Posts the phone and SMS code once the "userConfirm" request succeeded. */
class UserConfirmCherryOnSuccess(
    private val viewModel: ValidateViewModel,
    private val phone: String,
    private val smsCode: String
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // Observers get phone first and smsCode second; the response is dropped.
        viewModel.userConfirmEvent.postValue(phone to smsCode)
    }
}
