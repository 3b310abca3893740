package com.dorranix.live.library.ui.me.setting.model

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.base.BaseViewModel
import unnamed.BitmapDecoder
import unnamed.MiscUtils
import unnamed.MiscUtils2
import unnamed.ObservableData
import unnamed.ParamMapFactory
import unnamed.ValueProvider2

/**
 * The checks before a password or phone change: a confirmed password posts its encrypted form, a
 * confirmed phone posts the phone and its SMS code.
 */
class ValidateViewModel : BaseViewModel() {
    @JvmField val confirmPwdEvent = ObservableData<String>()
    @JvmField val userConfirmEvent = ObservableData<Pair<String, String>>()

    /** Password mode: checks the account's password (/user/v2/confirmPwd), sent encrypted. */
    fun verifyInput(password: String) {
        val params = ParamMapFactory.newParamMap()
        params["password"] = BitmapDecoder.encryptPassword(password)
        val headers = signHeader("/user/v2/confirmPwd", params)
        launchOnViewModelScope {
            ConfirmPwdCherryAction(this@ValidateViewModel, params, headers, password).invoke(ValueProvider2 { coroutineContext })
        }
    }

    /** SMS mode: checks the SMS code sent to the bound phone (/user/confirm). */
    fun verifyAccount(phone: String, smsCode: String) {
        val params = ParamMapFactory.newParamMap()
        params["phone"] = phone
        params["smsCode"] = smsCode
        val headers = signHeader("/user/confirm", params)
        launchOnViewModelScope {
            UserConfirmCherryAction(this@ValidateViewModel, params, headers, phone, smsCode).invoke(ValueProvider2 { coroutineContext })
        }
    }

    private fun signHeader(path: String, params: HashMap<String, String>): Map<String, String> =
        MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, path, OkHttpManagerCherry.getInstance(), null, params)
}
