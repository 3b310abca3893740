/*
 * Sends the give-gift-car request through a LiveApi instance and returns its wrapped result.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.data.bean.GiftPurchaseInfoSeed
import unnamed.LiveApi
import unnamed.ApiClient
import unnamed.ServiceFactory2

internal suspend fun StoreViewModel.giftCarGiveRequest(params: Map<String, String>?, sgHeader: Map<String, String>?): ServiceResultOrange<GiftPurchaseInfoSeed> {
    // Reads the shared service cache before the API instance is obtained
    val serviceCache = ServiceFactory2.serviceCache
    // The cast throws ClassCastException if createApi returns something other than a LiveApi.
    val api = ApiClient.createApi() as LiveApi
    // A null params or sgHeader throws NullPointerException here, because both are forced with !!.
    return api.giveGiftCarV2(params!!, sgHeader!!)
}
