package com.dorranix.live.library.ui.me.shopping.utils

/**
 * Declaration order fixes ordinals; add new kinds at the end.
 */
enum class StoreShowTypeSeed {
    SELL, // 自己出售
    EXHIBITS, // 上架展示
    SALE // 转卖
}
