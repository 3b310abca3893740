/*
 * Holds one row of a serializable list for a multi-type adapter. getItemType returns dataType, so
 * each row reports one of the type codes in the companion object. Fields for several kinds of row
 * sit on this one object, and any field left unset keeps its default of 0 or null.
 */
package com.dorranix.live.ui.page.me

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class UserInfoListBeanSeed : MultiItemEntity,
    Serializable {
    /**
     * Defaults to 0, which equals DataTypeGiftSeed, so a row whose type is never set reports
     * itself as a gift row.
     */
    var dataType: Int = 0

    /**
     * Reads dataType on every call, so reassigning dataType changes the type reported. For
     * example, dataType = DataTypeMedalSeed reports 2.
     */
    override fun getItemType(): Int = dataType

    var uid: Long = 0

    //0:礼物，1、支持者  2、勋章 3、头像框 4、车 ...
    var picUrl: String? = null
    var svgaUrl: String? = null
    var giftName: String? = null
    var giftId: Int = 0
    var reciveCount: Int = 0//礼物数量
    var iconId: Int = 0//支持者图标类型
    var medalDesc: String? = null//勋章描述
    var medalDate: Int = 0
    var validDay: String? = null //头像框有效期
    var topPadding: Int = 0

    var type: Byte? = null//类型

    //attar cp fields
    var level: Int = 0
    var loveDay: String? = null
    var loveValue: String? = null
    var loveDay1: String? = null
    var removeCpTime: Long = 0
    var leftMemberLevel: Int = 0
    var rightMemberLevel: Int = 0
    var uidRight: Int = 0
    var avatarRight: String? = null
    var coupleLeftHasGifRight: Boolean? = null
    var coupleRightHasGifRight: Boolean? = null
    var nickRight: String? = null
    var loveDesc: String? = null
    var hasGifRight: Boolean? = null
    var cpId: Long = 0
    var cpLevel: Int = 0
    var cpLevelDiff: Long = 0
    /**
     * These three are nullable, so an unset value stays distinguishable from 0 or false.
     */
    var nextLevel: Int? = null
    var nextLevelExperience: Long? = null
    var hasNextLevel: Boolean? = null

    //头像框预览
    var leftHeadwearId: Int = 0
    var leftHeadwearUrl: String? = null
    var leftHeadwearName: String? = null
    var rightHeadwearId: Int = 0
    var rightHeadwearUrl: String? = null
    var rightHeadwearName: String? = null
    var leftVggUrl: String? = null
    var rightVggUrl: String? = null

    companion object {
        /**
         * Fixed so serialized instances stay compatible as the class changes; changing it makes
         * earlier serialized instances fail to deserialize.
         */
        private const val serialVersionUID = 8173920780098159540L

        //cp data type
        const val DataTypeCpContainerSeed = 9
        const val DataTypePhotoSeed = 8

        const val DefaultGiftIdSeed = -1
        const val DataTypeGiftSeed = 0
        const val DataTypeSupporterSeed = 1
        const val DataTypeMedalSeed = 2
        const val DataTypeHearWearSeed = 3
        const val DataTypeCarSeed = 4
        const val DataTypeTitleSeed = 5
        const val DataTypeEnterShopSeed = 10
        const val DataTypeHearWearSendSeed = 7
        const val DataTypeCarSendSeed = 6
        /**
         * Item types must stay unique, since getItemType returns them directly and a duplicate
         * would merge two kinds of row.
         */
        const val DataTypeGiftEmptySeed = 12
        const val DataTypeSupporterEmptySeed = 11
        const val DataTypeMedalEmptySeed = 21
    }
}
