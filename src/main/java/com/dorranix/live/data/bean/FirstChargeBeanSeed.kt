/*
 * Immutable first-charge tier data: nullable amount text, hot and default flags, a level and a
 * reward list.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

/**
 * 首充
 */
data class FirstChargeBeanSeed(
    val amount: String?,
    val hot: Boolean,
    val level: Int,
    val isDefault: Boolean,
    val rewards: List<RewardSeed>
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps serialized copies compatible.
         */
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = 6543572592998394313L
    }
}
