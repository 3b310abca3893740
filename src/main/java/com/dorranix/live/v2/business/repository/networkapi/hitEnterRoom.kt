/*
 * Posts the enter-room hit to the token-prefixed /user/enter/hitEnterRoom path, carrying only the
 * map that ParamMapFactory.create builds; the reply or error reaches the caller only through
 * netCallBack.
 */
package com.dorranix.live.v2.business.repository.networkapi

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.member.UserMemberCheckInfoRspSeed
import unnamed.ParamMapFactory
import unnamed.ApiConfig

suspend fun NetworkApi.hitEnterRoom(
    netCallBack: OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserMemberCheckInfoRspSeed>>,
) {
    val map = ParamMapFactory.create()
    OkHttpManagerCherry.getInstance().doPostRequest(
        "${ApiConfig.tokenPrefix}/user/enter/hitEnterRoom", map, netCallBack
    )
}
