/*
 * Maps integer scene codes to room or world happy bags.
 */
package com.dorranix.live.ui.page.room.happybag.enums

/**
 * 幸运红包场景类型
 */
enum class HappyBagType(val value: Int) {
    /** 房间红包 */
    ROOM(1),

    /** 世界红包 */
    WORLD(2);

    companion object {
        fun fromValue(value: Int): HappyBagType {
            // Unknown codes, such as 0, fall back to ROOM.
            return entries.firstOrNull { it.value == value } ?: ROOM
        }
    }
}
