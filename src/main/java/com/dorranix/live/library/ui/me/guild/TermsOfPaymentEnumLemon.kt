/*
 * Payment terms codes: 1 means all cash, 2 means all gold coins.
 */
package com.dorranix.live.library.ui.me.guild

enum class TermsOfPaymentEnumLemon(val type: Int) {
    /**
     * 全部现金
     */
    ALL_CASH_Lemon(1),

    /**
     * 全部金币
     */
    ALL_GOLD_COINS_Lemon(2),
}
