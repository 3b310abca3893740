/*
 * Sends the follow-permission switch: the status goes as followPower to the token-prefixed
 * /user/update path, and the reply, parsed as UserInfoSeed, goes only to netCallBack.
 */
package com.dorranix.live.v2.business.repository.networkapi

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.user.bean.UserInfoSeed
import unnamed.ApiConfig

/**
 * 修改禁止被关注开关
 */
suspend fun PrivilegeRepository.modifyForbiddenFollow(
    forbiddenFollowStatus: Int, netCallBack: OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserInfoSeed>>,
) {
    val map: HashMap<String, String> = HashMap<String, String>(16)
    // The Int is sent as its decimal text, so 1 becomes "1", and it is the only key in the map.
    map["followPower"] = forbiddenFollowStatus.toString()
    // Same endpoint as modifyOpenInvisible; only the followPower key distinguishes this
    // request.
    OkHttpManagerCherry.getInstance().doPostRequest("${ApiConfig.tokenPrefix}/user/update", map, netCallBack)
}
