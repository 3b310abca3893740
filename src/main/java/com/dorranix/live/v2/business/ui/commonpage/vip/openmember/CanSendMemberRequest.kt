/*
 * Sends the can-send-member check with the given params and signed headers unchanged.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.ServiceFactory2

class CanSendMemberRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) : suspend () -> ServiceResultOrange<Any> {
    /** 检查是否能赠送VIP请求 */
    override suspend operator fun invoke(): ServiceResultOrange<Any> {
        // The body is typed Any; CanSendMemberSuccessHandler ignores it and only sets a flag.
        return ServiceFactory2.liveApi().checkCanSendMember(
            params = params,
            headers = sgHeader
        )
    }
}
