package com.dorranix.live.ui.page.room.happybag.enums

/**
 * 房间红包状态
 */
enum class RoomHappyBagStatus {
    /** 等待中（倒计时） */
    WAITING,

    /** 可开启 */
    READY,

    /** 已开启 */
    OPENED
}
