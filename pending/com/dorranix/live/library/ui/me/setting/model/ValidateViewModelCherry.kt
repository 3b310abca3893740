package com.dorranix.live.library.ui.me.setting.model

import com.dorranix.live.ui.base.BaseViewModelMango
import unnamed.ObservableData

/**
 * The checks before a password or phone change: a confirmed password posts its encrypted form, a
 * confirmed phone posts the phone and its SMS code.
 */
class ValidateViewModelCherry : BaseViewModelMango() {
    val confirmPwdEvent = ObservableData<String>()
    val userConfirmEvent = ObservableData<Pair<String, String>>()
}
