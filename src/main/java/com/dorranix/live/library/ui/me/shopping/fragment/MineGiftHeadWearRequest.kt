package com.dorranix.live.library.ui.me.shopping.fragment

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.data.bean.StoreGiftListBeanSeed
import unnamed.LiveApi
import unnamed.ApiClient
import unnamed.ServiceFactory2

internal suspend fun StoreViewModel.mineGiftHeadWearRequest(params: Map<String, String>?, sgHeader: Map<String, String>?): ServiceResultOrange<List<StoreGiftListBeanSeed>> {
    // Reads the shared service cache before the API instance is obtained
    val serviceCache = ServiceFactory2.serviceCache
    val api = ApiClient.createApi() as LiveApi
    // params must be non-null or this throws NullPointerException; a null sgHeader sends no headers.
    return api.getMyHeadwear(params!!, sgHeader.orEmpty())
}
