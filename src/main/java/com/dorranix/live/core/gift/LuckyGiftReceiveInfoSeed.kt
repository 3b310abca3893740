/*
 * Groups an optional message, a gold amount and a non-null list of rewards.
 */
package com.dorranix.live.core.gift

import java.io.Serializable

data class LuckyGiftReceiveInfoSeed(
    val message: MultiGiftReceiveInfoSeed?,
    val purseGold: Long,
    val rewards: List<RewardSeed>
) : Serializable
