/*
 * Sends a gender change for the current user and reports success through LiveData. updateGender
 * builds default params, adds the gender, signs them for /user/updateGender and runs the call in
 * viewModelScope, so it is cancelled with the ViewModel. On success, genderUpdated becomes true.
 */
package com.dorranix.live.library.ui.me.user.dialog

import androidx.lifecycle.MutableLiveData
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.MiscUtils
import unnamed.MiscUtils2
import unnamed.ParamMapFactory
import unnamed.ServiceFactory2

class ChangeGenderViewModel : BaseViewModel() {

    /**
     * Only ever set to true, and only from updateGender's success callback.
     */
    val genderUpdated = MutableLiveData<Boolean>()

    /** The gender the dialog shows, for observers of the choice. */
    val genderLiveData = MutableLiveData<Int>()

    fun updateGender(gender: Int) {
        viewModelScope.launch {
            val params = ParamMapFactory.getDefaultParams()
            params["gender"] = gender.toString()
            val client: OkHttpManagerCherry = OkHttpManagerCherry.getInstance()
            // Signing happens after gender is put into params, so the signature covers the map
            // that is actually sent.
            val headers = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/user/updateGender", client, null, params)
            asynchronousResultMango(
                apiCall = { ServiceFactory2.createService<LiveApi>().updateGender(params, headers) },
                onSuccess = { genderUpdated.value = true }
            )
        }
    }
}
