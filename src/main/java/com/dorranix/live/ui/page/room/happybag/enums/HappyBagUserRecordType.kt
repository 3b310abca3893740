package com.dorranix.live.ui.page.room.happybag.enums

/**
 * 用户幸运红包记录类型
 */
enum class HappyBagUserRecordType {

    /** 发送记录 */
    SENT,

    /** 接收记录 */
    RECEIVED;
}
