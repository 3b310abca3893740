/*
 * Fetches more data by casting the factory's live API to LiveApi and calling
 * getUnionEveryBodyData, yielding PresidentCheckDataBeanRepSeed.DataBean rather than the audit
 * requests' MessageSalaryBeanSeed.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

/**加载更多数据*/
suspend fun GuildViewModel.loadMoreFindUnionEveryBodyDataRequest(
    params: Map<String, String>,
    sgHeader: Map<String, String>
): ServiceResultOrange<PresidentCheckDataBeanRepSeed.DataBean> {
    // 触发 ApiClient 初始化
    ApiClient.headerMap
    // Params and sgHeader are passed through unchanged.
    return (ServiceFactory2.liveApi() as LiveApi).getUnionEveryBodyData(params, sgHeader)
}
