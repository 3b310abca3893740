/*
 * Suspends on LiveApi.purchaseHeadwearV2 from ServiceFactory2, passing params and sgHeader through
 * and returning ServiceResultOrange<GiftPurchaseInfoSeed>. It has the same shape as
 * headWearGiveRequest but calls the purchase endpoint.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.data.bean.GiftPurchaseInfoSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

suspend fun headWearPurseRequest(
    params : Map<String, String>,
    sgHeader: Map<String, String>
): ServiceResultOrange<GiftPurchaseInfoSeed> {
    val header = ApiClient.headerMap
    return ServiceFactory2.service<LiveApi>().purchaseHeadwearV2(params, sgHeader)
}
