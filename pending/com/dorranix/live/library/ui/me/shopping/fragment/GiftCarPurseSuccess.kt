package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed

internal suspend fun StoreViewModel.onGiftCarPurseSuccess(seed: GiftPurchaseInfoSeed, success: ((GiftPurchaseInfoSeed) -> Unit)?) {
    // Same order as the give path: car usage refreshes before the callback runs.
    refreshCarUsage()
    success?.invoke(seed)
}
