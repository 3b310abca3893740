package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.SalaryWithdrawalRecordBeanSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal suspend fun loadMoreApplyRecordV2KiwiCall(
    params: Map<String, String>,
    sgHeader: Map<String, String>,
): ServiceResultOrange<SalaryWithdrawalRecordBeanSeed> {
    // The header map is only read here; its value is not used.
    ApiClient.headerMap
    // This goes to unionApplyRecords, with sgHeader unchanged. The cast throws ClassCastException
    // if getService returns anything other than a LiveApi.
    return (ServiceFactory2.getService() as LiveApi).unionApplyRecords(params, sgHeader)
}
