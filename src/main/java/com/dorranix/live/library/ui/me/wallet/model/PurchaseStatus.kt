/*
 * Maps each purchase order state to a fixed integer code; fromValue turns a stored or transmitted
 * code back into its state.
 */
package com.dorranix.live.library.ui.me.wallet.model

/**
 * 订单状态枚举
 */
enum class PurchaseStatus(val value: Int) {
    /**
     * 待处理（购买成功，待验证）
     */
    PENDING(0),

    /**
     * 验证中
     */
    VERIFYING(1),

    /**
     * 验证成功
     */
    VERIFY_SUCCESS(2),

    /**
     * 验证失败
     */
    VERIFY_FAILED(3),

    /**
     * 消耗中
     */
    CONSUMING(4),

    /**
     * 已完成（验证成功 + 消耗成功）
     */
    CONSUMED(5),

    /**
     * 消耗失败
     */
    CONSUME_FAILED(6),

    /**
     * 已放弃
     */
    ABANDONED(7);

    companion object {
        /**
         * Does a linear search over all entries and returns null, rather than throwing, for any
         * code outside 0 to 7.
         */
        fun fromValue(value: Int): PurchaseStatus? {
            return values().find { it.value == value }
        }
    }
}
