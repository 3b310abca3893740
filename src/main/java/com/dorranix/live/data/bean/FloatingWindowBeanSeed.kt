/*
 * Serializable record of one floating-window item; nearly every field may be null, but subType and
 * type are required non-null Ints.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class FloatingWindowBeanSeed(
    val effectiveTime: Long?,
    val goldPrice: Long?,
    val hasVggPic: Boolean?,
    val id: Long?,
    val leftLevel: Int?,
    val name: String?,
    val nameAr: String?,
    val nameEn: String?,
    val picUrl: String?,
    val seqNo: Long?,
    val status: Int?,
    val subType: Int,
    val type: Int,
    val vggUrl: String?
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps serialized copies readable after recompilation.
         */
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = -4644654519642173335L
    }
}
