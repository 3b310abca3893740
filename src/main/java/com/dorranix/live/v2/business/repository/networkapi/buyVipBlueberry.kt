/*
 * Builds a parameter map from the membership type and id and posts it to the userMember/buyMember
 * path under ApiConfig's token prefix; the server's reply goes to the given callback, typed as
 * validity info.
 */
package com.dorranix.live.v2.business.repository.networkapi

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed
import unnamed.ApiConfig

/**
 * 购买vip会员/用来更新vip会员
 */
suspend fun OpenMemberRepository.buyVipBlueberry(
    type: String, vipId: String, netCallBack: OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ValidityInfoBenRspSeed>>,
) {
    val map: HashMap<String, String> = HashMap<String, String>(15)
    map["type"] = type
    // The vipId argument is sent under the key memberId, so renaming the parameter must not change
    // this key.
    map["memberId"] = vipId
    OkHttpManagerCherry.getInstance().doPostRequest("${ApiConfig.tokenPrefix}/userMember/buyMember", map, netCallBack)
}
