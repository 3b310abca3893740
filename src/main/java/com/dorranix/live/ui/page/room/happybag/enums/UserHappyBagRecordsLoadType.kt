/*
 * Names the three ways a user's happy bag record list is loaded.
 */
package com.dorranix.live.ui.page.room.happybag.enums

enum class UserHappyBagRecordsLoadType {
    /** 初次加载 */
    INITIAL,

    /** 刷新 */
    REFRESH,

    /** 加载更多 */
    LOAD_MORE;
}
