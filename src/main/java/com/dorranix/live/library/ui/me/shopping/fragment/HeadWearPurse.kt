/*
 * Starts a headwear purchase on the view model's scope; requestWithMessage runs the request, and
 * its result goes to headWearPurseSuccess for the usage refresh and the callback.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import androidx.lifecycle.viewModelScope
import com.dorranix.live.data.bean.GiftPurchaseInfoSeed
import com.dorranix.live.ui.base.requestWithMessage
import kotlinx.coroutines.launch

/**
 * success may be null, and the purchase then still runs and still triggers the usage refresh.
 */
internal fun StoreViewModel.headWearPursePineapple(
    params: MutableMap<String, String>,
    sgHeader: MutableMap<String, String>,
    success: ((GiftPurchaseInfoSeed) -> Unit)?
) {
    viewModelScope.launch {
        requestWithMessage(
            request = {
                headWearPurseRequest(params, sgHeader)
            },
            action = "headWearPurse",
            success = { seed ->
                headWearPurseSuccess(seed, success)
            }
        )
    }
}
