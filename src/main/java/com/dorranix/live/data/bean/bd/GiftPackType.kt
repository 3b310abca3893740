package com.dorranix.live.data.bean.bd

/**
 * ENTRY is declared before VIP, so ordinal does not match type. Match values by type.
 */
enum class GiftPackType(val type: Int) {
    HEADWEAR(1),  // 头饰
    VEHICLE(2),   // 座驾
    ENTRY(4),     // 入场特效
    VIP(3),       // VIP
    GIFT_PACK(5), // 礼包
}
