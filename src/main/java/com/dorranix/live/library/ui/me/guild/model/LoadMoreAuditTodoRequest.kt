/*
 * Fetches a page of pending salary records: it casts the factory's live API to LiveApi and calls
 * getAuditTodoSalary.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.MessageSalaryBeanSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

/**请求待审核*/
suspend fun GuildViewModel.loadMoreAuditTodoRequest(
    params: Map<String, String>,
    sgHeader: Map<String, String>
): ServiceResultOrange<MessageSalaryBeanSeed> {
    // 触发 ApiClient 初始化
    ApiClient.headerMap
    // Params and sgHeader are passed through unchanged.
    return (ServiceFactory2.liveApi() as LiveApi).getAuditTodoSalary(params, sgHeader)
}
