/*
 * Adds three store requests to StoreViewModel. Each one starts a coroutine in viewModelScope and
 * passes a LiveApi call to asynchronousResultCodeMessage under a tag. Each API call gets the
 * caller's params and sgHeader maps as they are. Results return only through onSuccess, where each
 * request handles its own.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import androidx.lifecycle.viewModelScope
import com.dorranix.live.data.bean.GiftPurchaseInfoSeed
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

/**
 * The Kotlin requests of [StoreViewModel], each launched in its scope.
 */

/**
 * emoji使用
 */
fun StoreViewModel.approachUsePineapple(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    // viewModelScope cancels this request when the ViewModel is cleared. Its onSuccess is empty,
    // so the result is ignored.
    viewModelScope.launch {
        asynchronousResultCodeMessage(
            tag = "approachUse",
            apiCall = {
                val map = ApiClient.headerMap
                ServiceFactory2.createService<LiveApi>().approachUse(params, sgHeader)
            },
            onSuccess = {
            }
        )
    }
}

/**
 * 购买爱币座驾靓号
 */
fun StoreViewModel.buyErbanNoPineapple(
    params: Map<String, String>,
    sgHeader: Map<String, String>,
    success: ((erbanNumberSpecificGravity: GiftPurchaseInfoSeed) -> Unit)?
) {
    viewModelScope.launch {
        // On success, refreshCarUsage runs first, even when the result is null. The caller's
        // success callback runs only for a non-null result.
        asynchronousResultCodeMessage(
            tag = "buyErbanNo",
            apiCall = {
                val map = ApiClient.headerMap
                ServiceFactory2.createService<LiveApi>().buyErbanNo(params, sgHeader)
            },
            onSuccess = { erbanNumberSpecificGravity ->
                refreshCarUsage()
                erbanNumberSpecificGravity?.let { success?.invoke(it) }
            }
        )
    }
}

/**
 * 使用气泡/铭牌/挂件/底卡
 */
fun StoreViewModel.floatingUsingPineapple(
    params: Map<String, String>, sgHeader: Map<String, String>
) {
    viewModelScope.launch {
        // A null id leaves pendingData unchanged, so its observers never receive null from here.
        asynchronousResultCodeMessage(
            tag = "floatingUsing",
            apiCall = {
                val map = ApiClient.headerMap
                ServiceFactory2.createService<LiveApi>().getFloatingUsing(params, sgHeader)
            },
            onSuccess = { id ->
                if(id != null){
                    // The profile page shows the floating window with this id.
                    pendingData.value = id
                }
            }
        )
    }
}
