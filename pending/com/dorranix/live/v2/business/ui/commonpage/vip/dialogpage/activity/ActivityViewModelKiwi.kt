package com.dorranix.live.v2.business.ui.commonpage.vip.dialogpage.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorranix.live.core.user.bean.UserEnterRoomBeanSeed
import com.dorranix.live.v2.business.repository.networkapi.NetworkApi
import com.dorranix.live.v2.business.repository.networkapi.showEnterRoomInfoMango
import kotlinx.coroutines.launch
import unnamed.UserInfoDataSource

class ActivityViewModelKiwi : ViewModel() {
    val userInfoDataSource : UserInfoDataSource? = null
    /**
     * NetworkApi is built on the first access to value, not when the ViewModel is created.
     */
    val networkApi : Lazy<NetworkApi> = lazy { NetworkApi() }

    val roomInfo = MutableLiveData<UserEnterRoomBeanSeed>()
    val errorMessage = MutableLiveData<String?>()

    fun hitEnterRoomKiwi(){
        // Coroutines in viewModelScope are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            networkApi.value.enterRoom()
        }

    }

    fun showEnterRoomInfoKiwi(){
        viewModelScope.launch {
            // The callback keeps this ViewModel so it can publish into roomInfo and errorMessage.
            networkApi.value.showEnterRoomInfoMango(ShowEnterRoomInfoCallback(this@ActivityViewModelKiwi))
        }

    }
}
