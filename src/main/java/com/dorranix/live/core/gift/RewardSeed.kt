/*
 * One reward entry pairing a gold amount and a multiplier with a target uid.
 */
package com.dorranix.live.core.gift

import java.io.Serializable

data class RewardSeed(
    val awardGold: Long,
    val multiple: Int,
    val targetUid: Long
) : Serializable
