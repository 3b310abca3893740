/*
 * Refreshes car usage after a purchase, then passes the seed on; giftCarPurseSuccess only invokes
 * its callback with null.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed

internal suspend fun StoreViewModel.onGiftCarPurseSuccess(seed: GiftPurchaseInfoSeed, success: ((GiftPurchaseInfoSeed) -> Unit)?) {
    refreshCarUsage()
    success?.invoke(seed)
}

suspend fun StoreViewModel.giftCarPurseSuccess(onSuccess: ((Any?) -> Unit)? = null){
    onSuccess?.invoke(null)
}
