/*
 * Holds one guild's loyalty state as an immutable, Serializable value: its current and target
 * level, its charm and point totals, how much of each is still needed to upgrade, and how long it
 * has cooperated. Every field has a default, so a no-argument instance is hidden, has no level and
 * holds zero totals.
 */
package com.dorranix.live.core.room.bean

import java.io.Serializable

/**
 * 联盟-忠诚度
 */
data class GuildLoyalty(
        val show: Boolean = false,
        val h5Url: String? = null,
        val isSettling: Boolean = false,
        /**
         * 等级信息
         */
        val currentLevel: GuildLevel? = null,
        val upgradeTargetLevel: GuildLevel? = null,
        val upgradeMode: Int = 0,
        /**
         * 忠诚度值
         */
        val cumulativeCharm: Long = 0,
        val cumulativePoints: Long = 0,
        /**
         * 升级差值
         */
        val remainingUpgradeCharm: Long = 0,
        val remainingUpgradePoints: Long = 0,
        /**
         * 合作时长
         */
        val cooperationDays: Int = 0,
        val cooperationMonths: Int = 0,
) : Serializable {

    companion object {
        /**
         * A fixed id keeps serialized instances readable as long as the class changes compatibly.
         */
        private const val serialVersionUID = 3491416466825628791L
    }
}
