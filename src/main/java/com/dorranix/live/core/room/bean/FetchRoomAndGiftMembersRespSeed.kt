/*
 * Bundles the online count, a score, ranked users and the current user's entry; ranks and me may
 * be null.
 */
package com.dorranix.live.core.room.bean

import java.io.Serializable

data class FetchRoomAndGiftMembersRespSeed(
    val beforeMeScore: Long,
    val onlineNum: Int,
    val ranks: List<NewOnlineUserBeanSeed>?,
    val me: NewOnlineUserBeanSeed?
) : Serializable {
    companion object {
        private const val serialVersionUID = -8950502317222690493L
    }
}
