/*
 * Requests the mine head wear list and hands it to applyMineGiftHeadWear, turning a null list into
 * an empty one.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

internal suspend fun StoreViewModel.queryMineGiftHeadWearList(params: Map<String, String>?, sgHeader: Map<String, String>?) {
    asynchronousResultCodeMessage("getMineGiftHeadWearList", { mineGiftHeadWearRequest(params, sgHeader) }, { list ->
        applyMineGiftHeadWear(list.orEmpty())
    })
}
