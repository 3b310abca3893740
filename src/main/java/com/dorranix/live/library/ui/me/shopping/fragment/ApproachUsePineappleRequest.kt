/*
 * Calls useApproach on the live API client with the caller's maps. The result is typed Any, so no
 * specific payload type is promised.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

suspend fun approachUsePineappleRequest(
        params: Map<String, String>,
        sgHeader: Map<String, String>
    ): ServiceResultOrange<Any> {
        ApiClient.headerMap
        // The cast to LiveApi throws if the factory returns any other type.
        return (ServiceFactory2.createLiveApi() as LiveApi)
            .useApproach(params, sgHeader)
    }
