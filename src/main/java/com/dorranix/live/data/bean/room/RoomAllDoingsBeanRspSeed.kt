package com.dorranix.live.data.bean.room

import com.dorranix.live.core.redpacket.bean.ActionDialogInfoSeed
import com.dorranix.live.core.room.bean.LiveGameInfo
import com.dorranix.live.data.bean.RedenvelopeInfoRspSeed
import com.dorranix.live.library.bean.response.TurntableStateRepSeed
import com.dorranix.live.library.room.jewelbox.model.TreasureRewardModelSeed
import com.dorranix.live.ui.page.room.countdowngame.model.RoomGiftStatInfo
import com.dorranix.live.ui.page.room.happybag.model.RoomHappyBagInfo

import java.io.Serializable

import unnamed.ActivityInfo
import com.google.gson.annotations.SerializedName

/**
 * 房间所有活动数据
 *
 * @property roomActivitys List<ActivityInfo>?
 * @property redenvelopeInfo RedenvelopeInfoRspSeed?
 * @property pkInfo RoomPkInfoBeanSeed?
 * @property turnplateInfo TurntableStateRepSeed?
 * @property moraInfo List<Any>?
 * @property treasureInfo TreasureRewardModelSeed?
 * @property listWinActivity List<ActionDialogInfoSeed>?
 * @property chargeGiftPic String?
 * @property liveGame LiveGameInfo?
 * @property happyBagInfo RoomHappyBagInfo?
 * @property roomGiftStatInfo RoomGiftStatInfo?
 */
data class RoomAllDoingsBeanRspSeed (

    /**
     * 活动信息
     */
    var roomActivitys: List<ActivityInfo>?,

    /**
     * 红包雨信息
     */
    var redenvelopeInfo: RedenvelopeInfoRspSeed?,

    /**
     * pk信息
     */
    var pkInfo: RoomPkInfoBeanSeed?,

    /**
     * 幸运转盘信息
     */
    var turnplateInfo: TurntableStateRepSeed?,

    /**
     * 猜拳信息
     */
    var moraInfo: List<Any>?,

    /**
     * 宝箱信息
     */
    var treasureInfo: TreasureRewardModelSeed?,

    /**
     * 弹窗活动列表
     */
    var listWinActivity: List<ActionDialogInfoSeed>?,

    /**
     * 充值礼包图片
     */
    var chargeGiftPic: String?,

    /**
     * 游戏信息，接口字段名为 newLudoV2
     */
    @field:SerializedName("newLudoV2")
    var liveGame: LiveGameInfo?,

    /**
     * 福袋活动信息
     */
    var happyBagInfo: RoomHappyBagInfo?,

    /**
     * 房间礼物统计信息
     */
    var roomGiftStatInfo: RoomGiftStatInfo?

): Serializable
