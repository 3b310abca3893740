package com.dorranix.live.library.ui.me.setting.model

import unnamed.BitmapDecoder

/** Posts the encoded password once the "confirmPwd" request succeeded. */
class ConfirmPwdCherryOnSuccess(
    private val viewModel: ValidateViewModel,
    private val password: String
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // Posts the encrypted password, not the raw one; the response is ignored.
        viewModel.confirmPwdEvent.postValue(BitmapDecoder.encryptPassword(password))
    }
}
