/*
 * Gives each shelf tag an integer code in type; GOLD to VIP_EXCLUSIVE take codes 2 to 7 in
 * declaration order.
 */
package com.dorranix.live.library.ui.me.shopping.utils

/**
 * 货架源生类型
 * 上架出售 - 111 | 转卖 - 222
 */
enum class StoreTagTypeSeed(val type: Int) {
    GOLD(2),
    LEGEND(3),
    SUPERIOR(4),
    QUALIFY(5),
    RESIDENT(6),
    VIP_EXCLUSIVE(7),
    SELL(111),
    SALE(222),
}
