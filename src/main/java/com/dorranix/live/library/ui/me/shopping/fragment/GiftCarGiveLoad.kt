/*
 * Starts the gift car give call, with giftCarGiveRequest as the request step and
 * onGiftCarGiveSuccess receiving the returned seed and the caller's callback.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed
import com.dorranix.live.ui.base.asynchronousResultCodeMessage

internal suspend fun StoreViewModel.loadGiftCarGive(params: Map<String, String>?, sgHeader: Map<String, String>?, success: ((GiftPurchaseInfoSeed) -> Unit)?) {
    asynchronousResultCodeMessage("giftCarGive", { giftCarGiveRequest(params, sgHeader) }, { seed ->
        onGiftCarGiveSuccess(seed, success)
    })
}
