/*
 * Fetches the find-page user attention data from the LiveApi service that ServiceFactory2
 * provides, and returns the ActivityBeanSeed wrapped in ServiceResultOrange.
 */
package com.dorranix.live.ui.page.home.find.activity

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.ui.page.home.find.bean.ActivityBeanSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

/**
 * 请求发现页的用户关注数据，params与sgHeader分别为请求参数与请求头参数
 */
class RefreshFindUserAttentionRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>,
) {
    /**
     * RefreshFindUserAttentionBlock passes this method as its apiCall.
     */
    suspend operator fun invoke(): ServiceResultOrange<ActivityBeanSeed> =
        ApiClient.headerMap.let {
            (ServiceFactory2.getService() as LiveApi).findUserAttention(params, sgHeader)
        }
}
