/*
 * Wraps one LiveApi call as a suspend function object, so it can be passed wherever a request
 * lambda returning ServiceResultOrange is expected.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.MessageSalaryBeanSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

/** Requests the audit to-do salary data with the given parameters and headers. */
class RefreshAuditTodoFetch(
    private val p1: Map<String, String>,
    private val p2: Map<String, String>
) : suspend () -> ServiceResultOrange<MessageSalaryBeanSeed> {
    override suspend fun invoke(): ServiceResultOrange<MessageSalaryBeanSeed> {
        // The first map goes as the first argument of getAuditTodoSalary and the second as the
        // second. ServiceFactory2 is asked for the service on every invocation, and the call's
        // result is returned unchanged.
        return ApiClient.headerMap.let { ServiceFactory2.getService<LiveApi>().getAuditTodoSalary(p1, p2) }
    }
}
