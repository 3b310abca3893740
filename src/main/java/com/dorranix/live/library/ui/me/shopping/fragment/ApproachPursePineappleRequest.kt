/*
 * Builds the live API client and calls purchaseApproachV2, returning its seed-typed service result
 * directly.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.data.bean.GiftPurchaseInfoSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

suspend fun approachPursePineappleRequest(
        params: Map<String, String>,
        sgHeader: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed> {
        ApiClient.headerMap
        // A failed cast to LiveApi throws here, before any request is sent.
        return (ServiceFactory2.createLiveApi() as LiveApi).purchaseApproachV2(params, sgHeader)
    }
