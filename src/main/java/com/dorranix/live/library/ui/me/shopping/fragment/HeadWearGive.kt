/*
 * Gives headwear by running headWearGiveRequest through asynchronousResultCodeMessage under the
 * headWearGive tag. The returned GiftPurchaseInfoSeed and the caller's optional callback go to
 * headWearGiveSuccess.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed

/**
 * 赠送头饰
 */
suspend fun StoreViewModel.headWearGivePineapple(params : Map<String, String>, sgHeader: Map<String, String>, onSuccess: ((GiftPurchaseInfoSeed) -> Unit)? = null){
    val TAG = "headWearGive"
    asynchronousResultCodeMessage(TAG, apiCall = {headWearGiveRequest(params,sgHeader)},
                                       onSuccess = {
                                           headWearGiveSuccess(it, onSuccess)
                                       })
}
