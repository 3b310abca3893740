/*
 * Serializable snapshot of salary payment settings: whether and how often they may be updated, the
 * channel and detail objects, the pay month, and delay-deadline flags.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class MySalaryPayConfigBeanSeed(
    val canUpdate: Boolean,
    val channel: ConfigChannel?,
    val detail: ConfigDetail?,
    val isThisMonthDetail: Boolean,
    val giveMonth: String?,
    val hasDetail: Boolean,
    val updateCount: Int,
    val delayDetailDeadline: Long,
    val canUpdateDelay: Boolean,
    val isShowDelayTips: Boolean,
    val giveMonthMs: Long
) : Serializable {

    companion object {
        /**
         * Pinning the serialization version stops Java from deriving it from the class shape.
         */
        private const val serialVersionUID: Long = -7801370795197523582
    }
}
