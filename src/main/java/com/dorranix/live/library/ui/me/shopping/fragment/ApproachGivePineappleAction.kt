/*
 * Sends a give request through the view model's executeRequest under the key "approachGive". The
 * first lambda makes the network call, and the second hands the returned seed to
 * approachGivePineappleSuccess.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed
import com.dorranix.live.ui.base.executeRequest

suspend fun approachGivePineappleAction(
        viewModel: StoreViewModel,
        params: Map<String, String>,
        sgHeader: Map<String, String>,
        success: ((GiftPurchaseInfoSeed) -> Unit)?
    ) {
        viewModel.executeRequest<GiftPurchaseInfoSeed>(
            "approachGive",

            {
                // params and sgHeader are captured from the caller and passed on unchanged.
                approachGivePineappleRequest(params, sgHeader)
            },
            { seed ->
                approachGivePineappleSuccess(viewModel, success, seed)
            }
        )
    }
