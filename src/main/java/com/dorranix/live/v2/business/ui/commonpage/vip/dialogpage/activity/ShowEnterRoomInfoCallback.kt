/*
 * Receives the result of the enter-room info request for an ActivityViewModel. A failure posts the
 * exception message to errorMessage, and that message may be null. A successful response with data
 * is published to roomInfo. The signed-in user's stored info then gets isNeedShowEnter cleared and
 * is saved back. Unsuccessful responses and responses without data change nothing.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.dialogpage.activity

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.user.bean.UserEnterRoomBeanSeed
import unnamed.ServiceLocator
import unnamed.UserSession

class ShowEnterRoomInfoCallback(private val viewModel: ActivityViewModel) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserEnterRoomBeanSeed>>() {
    override fun onError(e: Exception) {
        viewModel.errorMessage.value = e.message
    }

    override fun onResponse(response: ServiceResultOrange<UserEnterRoomBeanSeed>?) {
        if (response != null && response.isSuccessOrange()) {
            response.data?.let {
                val dataSource = viewModel.userInfoDataSource
                // roomInfo is set even when userInfoDataSource is null. In that case the ?. calls
                // skip the flag update and the save.
                viewModel.roomInfo.value = it
                // The user id comes from the session registered in ServiceLocator, so the flag is
                // cleared for the current user only.
                val id = ServiceLocator.get(UserSession::class.java).getUserId()
                val userInfo = dataSource?.getUserInfo(id)
                userInfo?.isNeedShowEnter = false
                dataSource?.saveUserInfo(userInfo)
            }
        }
    }


}
