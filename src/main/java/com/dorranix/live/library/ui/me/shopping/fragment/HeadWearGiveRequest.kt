/*
 * Suspends on LiveApi.giveHeadwearV2 from ServiceFactory2, forwarding params and sgHeader
 * unchanged. Its ServiceResultOrange<GiftPurchaseInfoSeed> result is what headWearGivePineapple
 * passes on to its success step.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.data.bean.GiftPurchaseInfoSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

suspend fun headWearGiveRequest(
    params : Map<String, String>,
    sgHeader: Map<String, String>
): ServiceResultOrange<GiftPurchaseInfoSeed> {
    val header = ApiClient.headerMap
    return ServiceFactory2.service<LiveApi>().giveHeadwearV2(params, sgHeader)
}
