/*
 * Sends the invisibility switch: the status goes as cloakingPower to the token-prefixed
 * /user/update path, and the reply, parsed as UserInfoSeed, goes only to netCallBack.
 */
package com.dorranix.live.v2.business.repository.networkapi

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.user.bean.UserInfoSeed
import unnamed.ApiConfig

/**
 *修改更改开放隐身开关
 */
suspend fun PrivilegeRepository.modifyOpenInvisible(
    openInvisibleStatus: Int, netCallBack: OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserInfoSeed>>
) {
    val map: HashMap<String, String> = HashMap<String, String>(16)
    // The Int is sent as its decimal text, so 0 becomes "0", and it is the only key in the map.
    map["cloakingPower"] = openInvisibleStatus.toString()
    // Shares /user/update with modifyForbiddenFollow; only the key differs.
    OkHttpManagerCherry.getInstance().doPostRequest("${ApiConfig.tokenPrefix}/user/update", map, netCallBack)
}
