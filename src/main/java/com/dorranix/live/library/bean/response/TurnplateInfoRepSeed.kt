/*
 * Serializable state of one turntable round: pot amounts, host ids and the member list. Some
 * amounts are Strings and others Ints.
 */
package com.dorranix.live.library.bean.response

import java.io.Serializable

class TurnplateInfoRepSeed : Serializable {

    companion object {
        private const val serialVersionUID = 96308659288864987L
    }

    var winnerGoldNum: String? = null   // 中奖金额
    var goldNum: Int = 0    // 投入金额
    var amount: String? = null  // 总奖池金额
    var turntablePond: String? = null   //转盘赛 奖池背景
    var avatar :String? = null
    var nick :String? = null
    /**
     * startTime and the ids are nullable Longs while roomUid is a non-null Int, so null can mean
     * unset only for the Long fields.
     */
    var startTime: Long? = null
    var turnplateMember: List<TurntableBeanRepSeed>? = null
    var uid : Long? = null  // 用户id
    var turnplateStatus: Int = 0    //转盘赛活动状态，0，无活动，1，准备中，2，转盘主持人下座预备，3，旋转，4，结束展示，-1，转盘主持人下座活动不足
    var roomUid: Int = 0  //房主id
    var sponsorUid: Long? = null    //转盘主持人id
    var resurgenceGoldNum: Int = 0    // 庄主复活金额
    var userStatus: Int = 0
}
