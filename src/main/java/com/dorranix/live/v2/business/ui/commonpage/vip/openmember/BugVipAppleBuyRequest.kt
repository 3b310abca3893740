package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed
import unnamed.ServiceFactory2

class BugVipAppleBuyRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) : suspend () -> ServiceResultOrange<ValidityInfoBenRspSeed> {
    /** 购买VIP请求 */
    override suspend operator fun invoke(): ServiceResultOrange<ValidityInfoBenRspSeed> {
        // params and sgHeader are passed on unchanged, sgHeader as the signed headers; this class adds
        // no signing itself.
        return ServiceFactory2.liveApi().buyMember(
            params = params,
            headers = sgHeader
        )
    }
}
