/*
 * Bundles the user, room, language, app credentials and test-server flag for a game as a
 * Serializable value; every field is nullable.
 */
package com.dorranix.live.core.room.bean

import java.io.Serializable

data class LiveGameTokenInfo(
    val uid: String?, // 用户ID
    val token: String?,
    val roomid: String?, // 游戏房间id
    val lang: String?, // 游戏语言
    val appId: String?, // 游戏app
    val appKey: String?, // 游戏密钥
    val testServer: Boolean?, // 是否是测试环境
) : Serializable {
    companion object {
        private const val serialVersionUID = -1313585708815151094L
    }
}
