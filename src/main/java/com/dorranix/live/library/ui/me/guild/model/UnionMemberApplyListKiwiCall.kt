package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.GuildMessageBeanSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal suspend fun unionMemberApplyListCall(
    params: Map<String, String>,
    sgHeader: Map<String, String>,
): ServiceResultOrange<GuildMessageBeanSeed> {
    // The header map is only read here; its value is not used.
    ApiClient.headerMap
    // sgHeader is passed on unchanged as the request headers. The cast throws ClassCastException
    // if getService returns anything other than a LiveApi.
    return (ServiceFactory2.getService() as LiveApi).unionMemberApplyList(params, sgHeader)
}
