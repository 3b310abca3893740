/*
 * After a give, refreshes car usage, then passes a non-null seed to the callback.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed

internal suspend fun StoreViewModel.onGiftCarGiveSuccess(seed: GiftPurchaseInfoSeed?, success: ((GiftPurchaseInfoSeed) -> Unit)?) {
    refreshCarUsage()
    seed?.let { success?.invoke(it) }
}
