/*
 * Wraps the union "every body" LiveApi call as a suspend function object, so it can be passed
 * wherever a request lambda returning ServiceResultOrange of the DataBean type is expected.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

/** Requests the union "every body" data with the given parameters and headers. */
class RefreshFindUnionEveryBodyFetch(
    private val p1: Map<String, String>,
    private val p2: Map<String, String>
) : suspend () -> ServiceResultOrange<PresidentCheckDataBeanRepSeed.DataBean> {
    override suspend fun invoke(): ServiceResultOrange<PresidentCheckDataBeanRepSeed.DataBean> {
        // The two maps go to getUnionEveryBodyData in the same order they were given, and
        // ServiceFactory2 is asked for the service on every invocation.
        return ApiClient.headerMap.let { ServiceFactory2.getService<LiveApi>().getUnionEveryBodyData(p1, p2) }
    }
}
