/*
 * Holds one PK record between a creator room and a receiver room, with each side's identity, score
 * and headwear plus status and timestamps; fastjson builds it through the annotated constructor,
 * and Serializable lets it be passed whole.
 */
package com.dorranix.live.data.bean.room

import com.alibaba.fastjson.annotation.JSONCreator
import java.io.Serializable

/**
 * The six avatar, ErBanNo and nick strings have no defaults, so Kotlin callers must pass them,
 * even as null.
 */
data class RoomPkInfoBeanSeed @JSONCreator constructor (
    var createTime:Long = 0L,
    var creatorAvatar:String?,
    var creatorErBanNo:String?,
    var creatorNick:String?,
    var creatorRoomUid:Long = 0L,
    var creatorUid:Long = 0L,
    var giftId:Int = 0,
    var pkRecordId:Int = 0,
    var pkStatus:Int = 0,
    var receiverAvatar:String?,
    var receiverErBanNo:String?,
    var receiverNick:String?,
    var receiverRoomUid:Long = 0L,
    var receiverUid:Long = 0L,
    var creatorScore:Float = 0f,
    var receiverScore:Float = 0f,
    var updateTime:Long = 0L,
    var endTime:Long = 0L,
    var receiverHeadwearUrl: String? = null,
    var receiverVggUrl: String? = null,
    var creatorHeadwearUrl: String? = null,
    var creatorVggUrl: String? = null,
    var creatorHeadwearId:Int = 0,
    var receiverHeadwearId:Int = 0,
): Serializable
