package com.dorranix.live.library.ui.me.shopping.utils

/**
 * Declaration order fixes ordinals; ENTERY keeps its spelling in any name-based lookup.
 */
enum class StoreTypeSeed {
    VEHICLE, // 座驾
    HEADWEAR, // 头饰
    ENTERY, // 入场特效
    UNIQUEID // 唯一ID
}
