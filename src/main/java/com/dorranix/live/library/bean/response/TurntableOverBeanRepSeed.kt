/*
 * Carries the result of a finished turntable round: its start time, id and status, and the winning
 * players as TurntableBeanRepSeed records.
 */
package com.dorranix.live.library.bean.response

import java.io.Serializable

class TurntableOverBeanRepSeed : Serializable {

    var startTime : Long? = null //本期开启时间
    var turnplateId : String ? = null //转盘id
    var turnplateStatus : Int = 0  //状态
    var resultList : List<TurntableBeanRepSeed>? = null //中奖玩家列表

    companion object {
        private const val serialVersionUID: Long = 2640497744081632118
    }
}
