/*
 * Sends a purchase request through executeRequest under the key "approachPurse". The success
 * lambda routes the seed to approachPursePineappleSuccess, matching the give flow step for step.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed
import com.dorranix.live.ui.base.executeRequest

suspend fun approachPursePineappleAction(
        viewModel: StoreViewModel,
        params: Map<String, String>,
        sgHeader: Map<String, String>,
        success: ((GiftPurchaseInfoSeed) -> Unit)?
    ) {
        viewModel.executeRequest<GiftPurchaseInfoSeed>(
            "approachPurse",

            {
                // The request lambda only forwards the caller's params and sgHeader.
                approachPursePineappleRequest(params, sgHeader)
            },
            { seed ->
                approachPursePineappleSuccess(viewModel, success, seed)
            }
        )
    }
