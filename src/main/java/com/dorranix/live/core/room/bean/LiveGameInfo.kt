/*
 * Carries one live room game's ids, icon and status as a Serializable value; only status cannot be
 * null.
 */
package com.dorranix.live.core.room.bean

import java.io.Serializable

data class LiveGameInfo(
    val gameId: String?,   // 游戏ID
    val companyId: String?, // 游戏厂商ID
    val roomUid: String?,   // 房间uid
    val icon: String?,         // 游戏图标
    val status: Int        // 游戏状态
) : Serializable {
    companion object {
        private const val serialVersionUID = 3750139097199128596L
    }

}
