/*
 * Requests the enter-room details from the token-prefixed /user/enter/showEnterRoomInfo path; the
 * reply, parsed as UserEnterRoomBeanSeed, arrives only through netCallBack.
 */
package com.dorranix.live.v2.business.repository.networkapi

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.user.bean.UserEnterRoomBeanSeed
import unnamed.ParamMapFactory
import unnamed.ApiConfig

/**
 * check user上车详情
 */
suspend fun NetworkApi.showEnterRoomInfo(
    netCallBack: OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserEnterRoomBeanSeed>>,
) {
    // Only what ParamMapFactory.create supplies is posted; no arguments are added.
    val map = ParamMapFactory.create()
    // The function returns nothing; its result arrives only through the callback.
    OkHttpManagerCherry.getInstance().doPostRequest(
        "${ApiConfig.tokenPrefix}/user/enter/showEnterRoomInfo", map, netCallBack
    )
}
