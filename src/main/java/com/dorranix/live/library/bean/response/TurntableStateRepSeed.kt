/*
 * Describes the current state of a turntable round: totals, pool, status, host, start time, two
 * member lists and nested TurnplateInfoRepSeed details.
 */
package com.dorranix.live.library.bean.response

import java.io.Serializable

class TurntableStateRepSeed : Serializable {

    var amount: String? = null
    var goldNum : Long = 0  //总金币数
    var turntablePond: String?  = null //本期奖池
    var turnplateMember : List<TurntableBeanRepSeed>? = null //转盘成员
    var turnplateStatus : Int = 0  //状态
    var sponsorUid : Long ? = null //房主uid
    var winnerGoldNum: String? = null
    var startTime: Long = 0 //本期开启时间

    var turntable : List<TurntableBeanRepSeed>? = null //本次参与转盘的成员下注数量

    var turnplateInfo : TurnplateInfoRepSeed? = null

    /**
     * Prints only goldNum and amount and leaves the lists out, so goldNum 500 with a null amount
     * gives TurntableState{goldNum=500, amount='null'}.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append("TurntableState{goldNum=")
            .append(goldNum)
            .append(", amount='")
            .append(amount)
            .append("'}")

        return builder.toString()
    }

    companion object {
        private const val serialVersionUID: Long = -2737637410746553925
    }
}
