/*
 * Requests activity detail from the LiveApi service that ServiceFactory2 builds, passing params
 * and sgHeader through as the call's params and headers, and returns the wrapped result unchanged.
 */
package com.dorranix.live.ui.page.home.find.activity

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.ui.page.home.find.bean.NewActivityDetailsBeanSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

class FindActivityDetailBlackberryFetch(private val params: Map<String, String>, private val sgHeader: Map<String, String>) {
    suspend operator fun invoke(): ServiceResultOrange<NewActivityDetailsBeanSeed> {
        ApiClient.headerMap
        // ServiceFactory2.create is called on every invocation, and this class keeps no service
        // reference between calls.
        return ServiceFactory2.create<LiveApi>().getActivityDetailV3(params = params, headers = sgHeader)
    }
}
