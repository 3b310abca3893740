package com.dorranix.live.library.ui.me.shopping.fragment

/**
 * The kinds of a store row's partial update: it was bought, or it was picked.
 */
object StoreItemUpdateSeed {
    const val BUY_STAT = 1
    const val SELECT_STAT = 2
}
