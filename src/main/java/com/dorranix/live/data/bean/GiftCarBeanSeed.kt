/*
 * Immutable value class holding one car gift's identifiers, prices, status flags, time fields and
 * media URLs, marked Serializable for Java serialization.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

/**
 * Nullable properties may be absent; the non-null ones, such as carId, goldPriceNew and mp4Type,
 * must be supplied on construction.
 */
data class GiftCarBeanSeed(
    val actionEndTime: Long?,
    val actionIsTimeLimit: Int?,
    val actionStartTime: Long?,
    val actionType: Int,
    val actionUrl: String?,
    val allowPurse: Boolean,
    val carArName: String?,
    val carEnName: String?,
    val carId: Int,
    val carName: String?,
    val carStatus: Int?,
    val createTime: Long?,
    val discountPrice: Long?,
    val effectiveTime: Long?,
    val goldPrice: Long?,
    val goldPriceNew: Long,
    val isTimeLimit: Boolean,
    val leftLevel: Int,
    val markPic: String?,
    val picUrl: String?,
    val seqNo: Int,
    val tagType: Int,
    val type: Int,
    val vggUrl :String?,
    val carMp4Url : String?,
    val mp4Type : Int ,
) : Serializable  {

    companion object {
        /**
         * A fixed serialVersionUID keeps previously serialized instances readable; changing it
         * makes deserializing them fail with InvalidClassException.
         */
        private const val serialVersionUID = -8686175714887657650L
    }
}
