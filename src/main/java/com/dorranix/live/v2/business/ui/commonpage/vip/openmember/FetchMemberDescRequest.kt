package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.data.bean.member.MemberBeanRepSeed
import unnamed.ServiceFactory2

class FetchMemberDescRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) : suspend () -> ServiceResultOrange<MemberBeanRepSeed> {
    /** 获取会员描述请求 */
    override suspend operator fun invoke(): ServiceResultOrange<MemberBeanRepSeed> {
        // Same params and signed headers as the other requests; here the body is typed
        // MemberBeanRepSeed.
        return ServiceFactory2.liveApi().findUserMember(
            params = params,
            headers = sgHeader
        )
    }
}
