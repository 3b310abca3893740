/*
 * Carries one headwear item's fields as a Serializable data class; every property is nullable and
 * has no default, so each constructor argument must be passed explicitly, though null is allowed
 * for any of them.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class GiftHeadwearBeanSeed(
    val actionEndTime: Long?,
    val actionIsTimeLimit: Int?,
    val actionStartTime: Long?,
    val actionType: Int?,
    val actionUrl: String?,
    val allowPurse: Boolean?,
    val createTime: Long?,
    val discountPrice: Long?,
    val effectiveTime: Long?,
    val goldPrice: Long?,
    val goldPriceNew: Long?,
    val hasVggPic: Boolean?,
    val headwearArName: String?,
    val headwearEnName: String?,
    val headwearId: Int?,
    val headwearName: String?,
    val headwearStatus: Int?,
    val isTimeLimit: Boolean?,
    val leftLevel: Int?,
    val markPic: String?,
    val picUrl: String?,
    val seqNo: Int?,
    val tagType: Int?,
    val type: Int?,
    val vggUrl: String?,
    val headwearMp4Url: String?
) : Serializable {
    companion object {
        /**
         * A fixed UID stops Java serialization from deriving one from the class shape, so streams
         * written earlier stay readable after compatible changes.
         */
        private const val serialVersionUID = -3330748894456438569L
    }
}
