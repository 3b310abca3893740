/*
 * Refreshes car usage, then passes a non-null purchase result to the optional callback.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed

internal suspend fun StoreViewModel.headWearPurseSuccess(
    seed: GiftPurchaseInfoSeed?,
    success: ((GiftPurchaseInfoSeed) -> Unit)?
) {
    refreshCarUsage()
    seed?.let { success?.invoke(it) }
}
