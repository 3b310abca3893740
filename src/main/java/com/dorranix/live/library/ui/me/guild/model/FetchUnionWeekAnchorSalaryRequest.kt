/*
 * Sends the given string parameters to LiveApi.getWeekAnchorSalary and returns its
 * ServiceResultOrange-wrapped UnionWeekAnchorSalaryResp unchanged.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.UnionWeekAnchorSalaryResp
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

suspend fun fetchUnionWeekAnchorSalaryRequest(
    params: Map<String, String>
): ServiceResultOrange<UnionWeekAnchorSalaryResp> {
    val headerMap = ApiClient.headerMap
    // The service from ServiceFactory2 is cast with as, so a service of another type throws
    // ClassCastException.
    return (ServiceFactory2.getService() as LiveApi).getWeekAnchorSalary(params)
}
