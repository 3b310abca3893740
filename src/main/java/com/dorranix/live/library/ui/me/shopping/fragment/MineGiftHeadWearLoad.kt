package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.ui.base.asynchronousResultCodeMessageMango

internal suspend fun StoreViewModel.queryMineGiftHeadWearList(params: Map<String, String>?, sgHeader: Map<String, String>?) {
    // The list from mineGiftHeadWearRequest is passed on to applyMineGiftHeadWear.
    asynchronousResultCodeMessageMango("getMineGiftHeadWearList", { mineGiftHeadWearRequest(params, sgHeader) }, { list ->
        applyMineGiftHeadWear(list.orEmpty())
    })
}
