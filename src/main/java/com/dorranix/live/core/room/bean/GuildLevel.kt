/*
 * Holds a guild level's code, name, charm and day thresholds and support rate.
 */
package com.dorranix.live.core.room.bean

import java.io.Serializable

/**
 * Every parameter has a default, so GuildLevel() gives level 0, zero thresholds and a null code
 * and name.
 */
data class GuildLevel(
    val level: Int = 0,
    val levelCode: String? = null,
    val levelName: String? = null,
    val cumulativeCharmThreshold: Long = 0L,
    val cooperationDaysThreshold: Int = 0,
    val monthlyMaintainCharmThreshold: Long = 0L,
    val supportRateBp: Int = 0
): Serializable
{
    companion object {
        private const val serialVersionUID = 6877594795306062345L
    }
}
