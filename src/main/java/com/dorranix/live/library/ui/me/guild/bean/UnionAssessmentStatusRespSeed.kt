/*
 * Carries one union's assessment status as an immutable data class that can travel through Java
 * serialization. It holds no logic, so any comparison of a value with its threshold field happens
 * outside it.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

/**
 * chargeAmount is a nullable String while chargeAmountThreshold is an Int, so the amount must be
 * parsed before the two can be compared.
 */
data class UnionAssessmentStatusRespSeed(val agentSalaryAmount: Int, val agentSalaryAmountThreshold: Int, val assessmentStartTime: Long, val assessmentEndTime: Long, val now: Long, val chargeAmount: String?, val chargeAmountThreshold: Int,
                                         val createRecordId: String?,
                                         val guildId: Int,
                                         val memberCount: Int,
                                         val memberCountThreshold: Int,
                                         val unionAssessmentStatus: Int,
                                         val unionId: Long,
                                         val unionName: String?,
                                         val unionUid: Long,
                                         val unionImage : String?
                                         ) : Serializable {
    companion object {
        /**
         * Java serialization rejects a stream whose id differs, so keep this value unless the
         * fields change incompatibly.
         */
        private const val serialVersionUID = 404837574458132484
    }
}
