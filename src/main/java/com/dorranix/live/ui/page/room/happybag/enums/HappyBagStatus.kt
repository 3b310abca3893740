/*
 * Maps integer happy bag status codes to named states.
 */
package com.dorranix.live.ui.page.room.happybag.enums

/**
 * 红包状态
 */
enum class HappyBagStatus(val value: Int) {
    /** 创建中 */
    CREATING(0),

    /** 倒计时中 */
    COUNTDOWN(1),

    /** 可领取 */
    AVAILABLE(2),

    /** 已抢光 */
    SOLD_OUT(3),

    /** 已过期 */
    EXPIRED(4),

    /** 创建失败 */
    CREATION_FAILED(5);

    companion object {
        fun fromValue(value: Int): HappyBagStatus {
            // An unknown code, such as 9, falls back to COUNTDOWN rather than throwing.
            return entries.firstOrNull { it.value == value } ?: COUNTDOWN
        }
    }
}
