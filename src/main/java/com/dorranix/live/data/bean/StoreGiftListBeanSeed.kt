/*
 * Holds one store item entry for Java serialization, with pricing, time-limited action, rule and
 * selection data alongside car, headwear and approach variants. The three name properties each
 * resolve a display name from their own variant fields.
 */
package com.dorranix.live.data.bean

import java.io.Serializable
import unnamed.UriPathResolver

/**
 * Only carEnName and mp4Type are non-null, so every construction must supply them. status and
 * isSelect are mutable and part of the data-class equals and hashCode, so changing them changes
 * equality.
 */
data class StoreGiftListBeanSeed(
    val actionEndTime: Long?,
    val actionIsTimeLimit: Int?,
    val actionStartTime: Long?,
    val actionType: Int?,
    val actionUrl: String?,
    val days: Int?,
    val discountPrice: Long?,
    val goldPriceNew: Long?,
    val seqNo: Int?,
    var status: Int?,
    val tagType: Int?,
    val picUrl: String?,
    val vggUrl: String?,
    val effectiveTime: Long?,
    val carId: Int?,
    val carName: String?,
    val carArName: String?,
    val carEnName: String,
    val carMp4Url: String?,
    val headwearId: Int?,
    val headwearName: String?,
    val headwearEnName: String?,
    val headwearArName: String?,
    val headwearMp4Url: String?,
    val mp4Type: Int,
    val approachId: Int?,
    val approachArName: String?,
    val approachEnName: String?,
    val approachName: String?,
    val id: Int?,
    val erbanNo: Long?,
    val hasLimit: Int?,
    val ruleLevel: Int?,
    val gold: Long?,
    val discount: Int?,
    var isSelect: Boolean = false,
) : Serializable {

    // Display names picked from the plain, English and Arabic variants.
    val carNameStr: String get() = UriPathResolver.pickLocalized(carName, carEnName, carArName)

    /**
     * Custom getter, so the name is recomputed on every access rather than stored.
     */
    val headwearNameStr: String get() = UriPathResolver.pickLocalized(headwearName, headwearEnName, headwearArName)

    val approachNameStr: String get() = UriPathResolver.pickLocalized(approachName, approachEnName, approachArName)

    /**
     * Fixes the stream version for Java serialization independently of class changes.
     */
    companion object { private const val serialVersionUID = 1971986014866777294L }
}
