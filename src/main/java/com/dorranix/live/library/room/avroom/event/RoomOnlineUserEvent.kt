/*
 * Carries a room's weekly top user and its gift-sending ranking, and can return a copy with one
 * user removed from the ranking. withoutSendGiftRankUser scans first and copies only on a match. A
 * uid of 0 or below, a null or empty list, or a uid not in the list all return this same instance.
 */
package com.dorranix.live.library.room.avroom.event

import com.dorranix.live.data.bean.RoomOnlineUserBeanSeed

import java.io.Serializable

data class RoomOnlineUserEvent(
    val weekRankTop1: RoomOnlineUserBeanSeed?,
    val sendGiftRanks: List<RoomOnlineUserBeanSeed?>?,
) : Serializable {

    companion object {
        private const val serialVersionUID = 8980866976463118503L
    }

    fun withoutSendGiftRankUser(uid: Long): RoomOnlineUserEvent {
        sendGiftRanks?.let { sendGiftRankList ->
            if (uid > 0 && sendGiftRankList.isNotEmpty()) {
                var containsUid = false
                for (user in sendGiftRankList) {
                    if (user?.uid == uid) {
                        containsUid = true
                        break
                    }
                }
                if (containsUid) {
                    val result = ArrayList<RoomOnlineUserBeanSeed?>()
                    for (user in sendGiftRankList) {
                        if (user?.uid != uid) {
                            result.add(user)
                        }
                    }
                    // Every entry with the uid is dropped and null entries are kept, e.g. uids [5,
                    // null, 7, 5] without 5 give [null, 7].
                    return copy(sendGiftRanks = ArrayList(result))
                }
            }
        }
        return this
    }
}
