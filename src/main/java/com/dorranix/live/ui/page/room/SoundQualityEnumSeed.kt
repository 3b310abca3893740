package com.dorranix.live.ui.page.room

/**
 * Quality values run 0 to 2 in declaration order.
 */
enum class SoundQualityEnumSeed(val quality: Int) {
    NORMAL(0), // 普通
    HIGH(1), // 高音质
    ULTRA_HIGH(2), // 超高音质
}
