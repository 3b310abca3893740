/*
 * Refreshes car usage on the view model, then gives a non-null seed to the optional callback.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed

fun approachGivePineappleSuccess(
        viewModel: StoreViewModel,
        success: ((GiftPurchaseInfoSeed) -> Unit)?,
        seed: GiftPurchaseInfoSeed?
    ) {
        viewModel.refreshCarUsage()
        // If the seed or the callback is null, the callback is skipped, but the refresh above
        // still runs.
        seed?.let { success?.invoke(it) }
    }
