/*
 * Serializable union freeze warning: union and guild ids, a nullable name and image, and an
 * assessmentEndTime stored as Long.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class RcUnionFreezeWarningBeanSeed(
    val unionId: Int,
    val guildId: Int,
    val unionName: String?,
    val unionImage: String?,
    val assessmentEndTime: Long
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -3547982805678684207L
    }
}
