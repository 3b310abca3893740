package com.dorranix.live.library.ui.me.shopping.fragment

/**
 * Marks of a store row: ADD_ITEM is the drawableId of the "add" placeholder row, which can't be
 * selected; gift rows keep drawableId 0.
 */
object StoreShopStatsSeed {
    const val ADD_ITEM = -1
}
