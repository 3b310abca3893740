/*
 * Holds a room's adornment settings as one immutable, Serializable value object.
 */
package com.dorranix.live.ui.page.rc_room.bean

import java.io.Serializable

//房间内的挂件数据
data class RoomAdornmentBeanSeed(
    val roomMedalTotal: Int, //房间印象标签数量
    val roomMedal: String?, //房间印象标签ids
    val roomHeadwear: Int,  //房间头饰
    val roomMicSkinId: Int //房间麦位皮肤
) :  Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances deserializable across compatible
     * field changes.
     */
    companion object RoomAdornmentBeanSeedCompanion{
        private const val serialVersionUID: Long = 1578102345246915817L
    }

}
