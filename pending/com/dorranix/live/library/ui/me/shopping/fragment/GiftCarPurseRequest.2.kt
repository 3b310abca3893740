/*
 * Suspends on the LiveApi findUserRelease call obtained from ServiceFactory2, passing params and
 * sgHeader through unchanged and returning its ServiceResultOrange<Any> result.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

suspend fun giftCarPurseRequest(
    params : Map<String, String>,
    sgHeader: Map<String, String>
): ServiceResultOrange<Any> {
    val header = ApiClient.headerMap
    return ServiceFactory2.service<LiveApi>().findUserRelease(params, sgHeader)
}
