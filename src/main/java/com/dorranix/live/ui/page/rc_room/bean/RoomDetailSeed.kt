/*
 * Carries a snapshot of a room's live details as one Serializable value: lottery and treasure-hunt
 * progress, popularity, flow totals, charm and CP data. Only hasCpInfo and cpList have defaults,
 * so every other field must be passed at construction.
 */
package com.dorranix.live.ui.page.rc_room.bean

import com.dorranix.live.core.bean.RoomCharmInfoSeed
import com.dorranix.live.data.bean.room.RoomMicCpInfo
import java.io.Serializable

/**
 * medalIds and userMedalIds are typed Any, so callers must check their runtime type before use.
 * Java serialization of an instance also needs the objects held in latestCharm, cpList and those
 * Any fields to be serializable.
 */
data class RoomDetailSeed(
     val boxEnergy: Int,                             //房间抽奖进度, 注意：如果是房间抽奖状态,  该字段即为抽奖进度
     val boxLevel: Int,                                      //宝箱等级
     val broadCastBoxLevel: Int,                             //   宝箱广播等级  1，2，3
     val collectRoomStatus: Int,                             //1已收藏 2未收藏
     val giftDrawEnable: Int,                                //0不可抽奖 1可抽奖
     val medalIds: Any,                                      //印象勋章ids
     val medalImgStr: String?,                               //印象勋章图片信息
     val rareSvggUrl: String?,                               //房主当前稀有勋章svg信息
     val roomFans: Int,                                      //房间人气值
     val roomWeekFlow: Long,                                 //房间周流水
     val sendUidNum: Int,                                    //房间礼物赠送人数
     val totalEnergy: Int,                                   //房间抽奖总进度
     val treasureEndTime: Long,                              //寻宝结束时间
     val treasureIssureTime: Long,                           //房间寻宝起始时间
     val treasureStatus: Int,                                 //寻宝是否进行中  1是 0否
     val userInroomNum: Int,                                 //房间内在线用户人次
     val userMedalIds: Any,                                  //房主勋章(圈子勋章)
     val userMedalImgStr: String?,                               //房主勋章svg信息
     val roomHeat: String?,                                //房间热度值
     val applyMicNum: Int,                                     //申请上麦人数
    val totalFlow:Long ,                                  //房间总流水
    val latestCharm: Map<String, RoomCharmInfoSeed>,                //最近魅力值
    val hasCpInfo: Boolean = false,
    val cpList: MutableList<RoomMicCpInfo>? = null
) : Serializable {
    companion object RoomDetailSeedCompanion{
        /**
         * Pinning this UID lets streams written earlier still deserialize after compatible edits
         * to the field list.
         */
        private const val serialVersionUID: Long = 8816843077696950655L
    }

}
