package com.dorranix.live.library.ui.me.user.dialog

import androidx.lifecycle.MutableLiveData
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.base.BaseViewModelMango
import com.dorranix.live.ui.base.launch
import unnamed.ApiClient
import unnamed.CommonHelper
import unnamed.CoroutineLauncher
import unnamed.ParamMapFactory
import unnamed.ServiceFactory2
import unnamed.ViewModelScopeProvider

class ChangeGenderViewModelPapaya : BaseViewModelMango() {

    /**
     * Set to true only when the request succeeds; this class never sets it to false.
     */
    val genderUpdated = MutableLiveData<Boolean>()

    /** The gender the dialog shows, for observers of the choice. */
    val genderLiveData = MutableLiveData<Int>()

    fun updateGenderPapaya(gender: Int) {
        launchOnViewModelScope {
            val params = ParamMapFactory.newHashMap()
            val client: OkHttpManagerCherry = CommonHelper.putIntAndGetClient("gender", gender, params)
            // The headers are signed over this same params map, which is then sent unchanged with
            // the request.
            val headers = CommonHelper.getSignedHeaders(ApiClient.DEFAULT, "/user/updateGender", client, null, params)
            CoroutineLauncher.launch(ViewModelScopeProvider.viewModelScope(this@ChangeGenderViewModelPapaya)) {
                launch(
                    "updateGender",
                    request = { ServiceFactory2.createLiveApi().updateGender(params, headers) },
                    response = { genderUpdated.value = true }
                )
            }
        }
    }
}
