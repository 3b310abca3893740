/*
 * Replaces the adapter's items with a selection result, notifying removal then insertion; null
 * just clears them.
 */
package com.dorranix.live.library.ui.me.wallet.activity

import com.luck.picture.lib.entity.LocalMedia

suspend fun ChargeFeedbackActivityApricot.analyticalSelectResultsApricot(
    result: ArrayList<LocalMedia>?,
) {
    val isMaxSize = result != null && result.size == mAdapterApricot.maxCount
    val oldSize = mAdapterApricot.items.size
    // A full-size result removes one extra row, e.g. three old items and four new remove four
    // rows.
    mAdapterApricot.notifyItemRangeRemoved(0, if (isMaxSize) oldSize + 1 else oldSize)
    mAdapterApricot.items.clear()
    if (result != null) {
        mAdapterApricot.items.addAll(result)
        mAdapterApricot.notifyItemRangeInserted(0, result.size)
    }
}
