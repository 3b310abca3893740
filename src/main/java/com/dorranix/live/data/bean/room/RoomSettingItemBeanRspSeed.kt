package com.dorranix.live.data.bean.room

/**
 * One row of the room settings list: id is the command the row sends, name its text; type 0 is a
 * switch (isSelect), 1 an entry that opens a page, 2 a row that shows number.
 */
data class RoomSettingItemBeanRspSeed(
    val id: String?,
    val name: String?,
    var isSelect: Boolean,
    val type: Int,
    var number: Int
)
