/*
 * Immutable serializable snapshot of a room's level together with its reward list, which may be
 * null.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class RoomLevelRewardBeanSeed(
    val roomId: Long,
    val roomUid: Long,
    val roomLevel: Int,
    val erbanNo: Long,
    val rewards: List<RewardItemBeanSeed>?
): Serializable {
    companion object {
        private const val serialVersionUID = -9046813598806120412L
    }
}
