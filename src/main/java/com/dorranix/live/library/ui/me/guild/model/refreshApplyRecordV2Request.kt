/*
 * Suspending request that fetches union apply records as a ServiceResultOrange of
 * SalaryWithdrawalRecordBeanSeed.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.SalaryWithdrawalRecordBeanSeed
import unnamed.LiveApi
import unnamed.ServiceFactory2

/**
 * Looks up the service from ServiceFactory2 on each call and passes params and sgHeader unchanged;
 * the cast throws ClassCastException if the object is not a LiveApi.
 */
internal suspend fun refreshApplyRecordV2Request(
    params: Map<String, String>,
    sgHeader: Map<String, String>
): ServiceResultOrange<SalaryWithdrawalRecordBeanSeed> =
    ServiceFactory2.getService<LiveApi>()
        .let { it as LiveApi }
        .getUnionApplyRecords(params, sgHeader)
