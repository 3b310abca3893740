/*
 * Holds one guild member's salary, charm and diamond totals, work time and rank for today, this
 * week and this month, plus identity fields. It is Serializable and also answers the GifSource
 * queries from its own uid, userAvatar and hasGifRight fields.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable
import unnamed.GifSource

data class LiveDataBeanSeed (
    val agentSalary: Double,
    val applyJoinNum: Long,
    val charmSalary: Double,
    val diamondSalary: Double,
    val erbanNo: Long,
    val guildId: Long,
    val isUnionOwner: Boolean,
    val lastMonthRankNum: Long,
    val nextSalaryLevel: Long,
    val nextSalaryLevelCharmValue: Long,
    val nowMs: Long,
    val settleTimeMs: Long,
    val salaryLevel: Long,
    val thisMonthCharmValue: Long,
    val thisMonthDiamondValue: Double,
    val thisMonthRankNum: Long,
    val thisMonthWorkMin: Long,
    val thisMonthWorkDay: Long,
    val thisWeekCharmValue: Long,
    val thisWeekDiamondValue: Double,
    val thisWeekWorkMin: Long,
    val thisWeekWorkDay: Long,
    val todayCharmValue: Long,
    val todayDiamondValue: Double,
    val todayWorkMin: Long,
    val totalSalary: Double,
    val uid: Long,
    val unionId: Long,
    val unionUid: Long,
    val userAvatar: String,
    val userNick: String,
    val joinTime: Long,
    val givedCharmSalary: Long,
    val applyingSalary :Long,
    val createType :Int,
    val unionAssessmentStatus :Int,
    val unionStatusNew :Int,
    val balance: String?,
    val hasGifRight: Boolean? = false
) : Serializable, GifSource {
    /**
     * Returns hasGifRight as is. The default false applies only when the argument is omitted, so
     * an explicit null passes through as null.
     */
    override fun canUseGif(): Boolean? {
        return hasGifRight
    }

    /**
     * The uid is rendered as a decimal string, so uid 1024 gives "1024".
     */
    override fun getGifOwnerId(): String = uid.toString()
    override fun getGifUrl(): String = userAvatar

    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable. Changing it makes Java
         * deserialization of earlier streams fail with InvalidClassException.
         */
        private const val serialVersionUID = 7435432794986731849L
    }
}
