/*
 * Holds one member's record in a turntable round: room, host, player, bet, pool and payout, with
 * avatar and nick for display. Equality and hashing use only roomUid and uid, so hash-based
 * collections keep one record per player per room.
 */
package com.dorranix.live.library.bean.response

import java.io.Serializable
import java.util.Objects

/** 转盘单个成员记录.  */
class TurntableBeanRepSeed : Serializable {

    var roomUid: Long? = null //房间号

    var sponsorUid: Long? = null //房主id
    var uid: Long? = null //玩家id
    var turnplateStatus: Int = 0
    var userStatus: Int = 0 //用户状态
    var goldNum: Int = 0 //本次参与转盘自己的押注
    var resurgenceGoldNum: Int = 0
    var turntablePond: Int = 0 //本期奖池
    var avatar: String? = null //头像
    var nick: String? = null //昵称
    var winnerGoldNum: Int = 0 //本次开奖数

    /**
     * Only roomUid and uid are compared, so a refreshed record for the same player equals the old
     * one even when bets or status differ.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TurntableBeanRepSeed) return false
        return roomUid == o.roomUid && uid == o.uid
    }

    /**
     * Hashes the same two fields that equals compares, so equal records hash alike, and null ids
     * still hash consistently.
     */
    override fun hashCode(): Int {
        return Objects.hash(roomUid, uid)
    }

    override fun toString(): String {
        return "TurntableBean{" +
                "roomUid=" + roomUid +
                ", sponsorUid=" + sponsorUid +
                ", uid=" + uid +
                ", turnplateStatus=" + turnplateStatus +
                ", userStatus=" + userStatus +
                ", goldNum=" + goldNum +
                ", resurgenceGoldNum=" + resurgenceGoldNum +
                ", turntablePond=" + turntablePond +
                ", avatar='" + avatar +
                "', nick='" + nick +
                "', winnerGoldNum=" + winnerGoldNum +
                '}'
    }

    companion object {
        /**
         * Fixed serialization id; changing it stops earlier serialized records from being read
         * back.
         */
        private const val serialVersionUID = -1707662399900924928L
    }
}
