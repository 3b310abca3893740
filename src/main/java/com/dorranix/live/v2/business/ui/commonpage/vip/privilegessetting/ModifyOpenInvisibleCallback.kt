/*
 * Handles the reply to an invisibility change along the same paths as
 * ModifyForbiddenFollowCallback, but it reads cloakingPower. Failures put loadingFlag back to the
 * value the request was sent with. They post the server message, the exception message or a
 * generic string. Success refreshes the user through the auth service.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.privilegessetting

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
import com.dorranix.live.R
import com.dorranix.live.core.user.bean.UserInfoSeed
import unnamed.AppContextHolder
import unnamed.EncourageViewModel
import unnamed.LiveRoomAuthService
import unnamed.ServiceLocator

class ModifyOpenInvisibleCallback(
    private val viewModel: EncourageViewModel,
    private val targetState: Int
) : ResponseCallback<ServiceResultOrange<UserInfoSeed>>() {

    override fun onError(e: Exception) {
        viewModel.loadingFlag.value = targetState == 1
        // An exception with a null or empty message falls back to the generic unknown-error
        // string.
        if (e.message.isNullOrEmpty()) {
            viewModel.eventState.value = AppContextHolder.getContext().getString(R.string.papaya_unknown_error)
        } else {
            viewModel.eventState.value = e.message
        }
    }

    override fun onResponse(response: ServiceResultOrange<UserInfoSeed>?) {
        // A null response skips this block and ends at the generic error below; the returns inside
        // it exit onResponse directly.
        response?.also { result ->
            if (!result.isSuccessOrange || result.data == null) {
                viewModel.loadingFlag.value = targetState == 1
                viewModel.eventState.value = result.message
                return
            }
            val userSeed = result.data!!
            // uid must be non-null here, since a null throws. The flag is true unless
            // cloakingPower is 1.
            viewModel.loadingFlag.value = userSeed.cloakingPower != 1
            val authService = ServiceLocator.get(LiveRoomAuthService::class.java)
            // A null result falls through to the generic error below
            if (authService.requestUserInfo(result.data!!.uid!!, true) != null) {
                return
            }
        }
        // Reached for a null response or a null refresh result; targetState 0 leaves loadingFlag
        // false.
        viewModel.loadingFlag.value = targetState == 1
        viewModel.eventState.value = AppContextHolder.getContext().getString(R.string.papaya_unknown_error)
    }
}
