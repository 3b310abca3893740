/*
 * Requests the user-attention activity list from LiveApi's findUserAttention, forwarding params
 * and sgHeader as its params and headers, and returns the wrapped ActivityBeanSeed result for the
 * launch step.
 */
package com.dorranix.live.ui.page.home.find.activity

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.ui.page.home.find.bean.ActivityBeanSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

class LoadFindUserAttentionBlackberryFetch(private val params: Map<String, String>, private val sgHeader: Map<String, String>) {
    suspend operator fun invoke(): ServiceResultOrange<ActivityBeanSeed> {
        ApiClient.headerMap
        return ServiceFactory2.create<LiveApi>().findUserAttention(params = params, headers = sgHeader)
    }
}
