/*
 * Buys a car by running giftCarPurseRequest through asynchronousResultCodeMessage under a fixed
 * tag, then hands success to giftCarPurseSuccess along with the caller's optional callback.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

/**
 * 购买座驾
 */
suspend fun StoreViewModel.giftCarPursePineapple(params : Map<String, String>, sgHeader: Map<String, String> , onSuccess: ((Any?) -> Unit)? = null){
    val TAG = "giftCarPurse"
    asynchronousResultCodeMessage(TAG, apiCall = {giftCarPurseRequest(params,sgHeader)},
                                       onSuccess = {giftCarPurseSuccess(onSuccess)})
}
