/*
 * Requests the member description of one VIP level by posting its memberLevel to the
 * token-prefixed findUserMember path; the reply, parsed as MemberBeanRepSeed, goes only to
 * netCallBack.
 */
package com.dorranix.live.v2.business.repository.networkapi

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.member.MemberBeanRepSeed
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed
import unnamed.ApiConfig

/**
 * 获取会员介绍
 */
suspend fun OpenMemberRepository.fetchMemberDesc(
    vipLevelEnum: VipLevelEnumSeed, netCallBack: OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<MemberBeanRepSeed>>,
) {
    val map: HashMap<String, String> = HashMap<String, String>(14)
    // The level is sent as its toString text and is the only key in the map.
    map["memberLevel"] = vipLevelEnum.memberLevel.toString()
    OkHttpManagerCherry.getInstance().doPostRequest("${ApiConfig.tokenPrefix}/userMember/findUserMember", map, netCallBack)

}
