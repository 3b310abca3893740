/*
 * View model for the enter-room popup: each method launches one request in viewModelScope, so a
 * request still running is cancelled when the model is cleared. A failed hit writes the exception
 * message to errorMessage, while the info request hands its reply to a separate callback object
 * that holds this model.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.dialogpage.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.user.bean.UserEnterRoomBeanSeed
import com.dorranix.live.data.bean.member.UserMemberCheckInfoRspSeed
import com.dorranix.live.v2.business.repository.networkapi.NetworkApi
import com.dorranix.live.v2.business.repository.networkapi.hitEnterRoom
import com.dorranix.live.v2.business.repository.networkapi.showEnterRoomInfo
import kotlinx.coroutines.launch
import unnamed.UserInfoDataSource

class ActivityViewModel : ViewModel() {
    val userInfoDataSource : UserInfoDataSource? = null
    /**
     * NetworkApi is built on the first request and then shared by both methods.
     */
    val networkApi : Lazy<NetworkApi> = lazy { NetworkApi() }

    val roomInfo = MutableLiveData<UserEnterRoomBeanSeed>()
    val errorMessage = MutableLiveData<String?>()

    fun hitEnterRoomKiwi(){
        viewModelScope.launch {
            // The hit only marks the popup as seen: the reply has no reader here, an error is
            // published like the info request's.
            networkApi.value.hitEnterRoom(object : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserMemberCheckInfoRspSeed>>() {
                override fun onError(e: Exception) {
                    // The message may be null, which errorMessage allows.
                    errorMessage.value = e.message
                }

                override fun onResponse(response: ServiceResultOrange<UserMemberCheckInfoRspSeed>?) {
                }
            })
        }

    }

    fun showEnterRoomInfoKiwi(){
        viewModelScope.launch {
            // The reply is handled inside ShowEnterRoomInfoCallback, which gets this model as its
            // target.
            networkApi.value.showEnterRoomInfo(ShowEnterRoomInfoCallback(this@ActivityViewModel))
        }

    }
}
