/*
 * Calls checkMemberApply on the LiveApi service obtained from ServiceFactory2, passing params and
 * sgHeader, and returns the service's ServiceResultOrange.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.LiveApi
import unnamed.ServiceFactory2

/**
 * 检查用户是否申请过该家族
 *
 * 检查用户是否申请过该家族
 */
class UnionMemberApplyCheckKiwiRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    suspend operator fun invoke(): ServiceResultOrange<Any> =
        ServiceFactory2.service<LiveApi>().checkMemberApply(params, sgHeader)
}
