/*
 * Serializable reward entry holding a type code, a nullable picture URL and a count.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class RewardItemBeanSeed(
    val rewardType: Int,
    val rewardPic: String?,
    val count: Int
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -2929966267943639258L
    }
}
