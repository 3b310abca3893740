/*
 * Suspending request that fetches audited salary data as a ServiceResultOrange of
 * MessageSalaryBeanSeed.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.MessageSalaryBeanSeed
import unnamed.LiveApi
import unnamed.ServiceFactory2

/**
 * Looks up the service from ServiceFactory2 per call and forwards both maps as given; the cast
 * throws if the object is not a LiveApi.
 */
internal suspend fun refreshAuditDoneRequest(
    params: Map<String, String>,
    sgHeader: Map<String, String>
):  ServiceResultOrange<MessageSalaryBeanSeed> =
    ServiceFactory2.getService<LiveApi>()
        .let { it as LiveApi }
        .getAuditDoneSalary(params, sgHeader)
