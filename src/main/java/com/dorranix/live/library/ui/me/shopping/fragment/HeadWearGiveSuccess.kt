/*
 * Refreshes car usage, then forwards the purchase info to the callback.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed

suspend fun StoreViewModel.headWearGiveSuccess(it :GiftPurchaseInfoSeed?, onSuccess: ((GiftPurchaseInfoSeed) -> Unit)? = null){
    refreshCarUsage()
    // A null result skips the callback, but refreshCarUsage has already run.
    it?.let { onSuccess?.invoke(it) }
}
