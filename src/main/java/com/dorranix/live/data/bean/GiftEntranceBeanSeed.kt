/*
 * Holds one gift entrance record as an immutable, Java-Serializable data class whose fields are
 * all nullable, so any value may be absent.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class GiftEntranceBeanSeed(
    val actionEndTime: Long?,
    val actionIsTimeLimit: Int?,
    val actionStartTime: Long?,
    val actionType: Int?,
    val actionUrl: String?,
    val allowPurse: Boolean?,
    val approachArName: String?,
    val approachEnName: String?,
    val approachId: Int?,
    val approachName: String?,
    val approachStatus: Int?,
    val discountPrice: Long?,
    val effectiveTime: Long?,
    val goldPrice: Long?,
    val goldPriceNew: Long?,
    val hasVggPic: Boolean?,
    val isTimeLimit: Boolean?,
    val leftLevel: Int?,
    val markPic: String?,
    val picUrl: String?,
    val seqNo: Int?,
    val tagType: Int?,
    val type: Int?,
    val vggUrl: String?
) : Serializable {
    companion object {
        /**
         * A fixed version ID lets Java deserialization accept streams written by compatible
         * layouts of this class; changing it makes them unreadable.
         */
        private const val serialVersionUID: Long = -4788360319570112872
    }
}
