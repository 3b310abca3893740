/*
 * Mutable Serializable purchase record; every field stays zero until something assigns it.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

class BuyApproachBeanRspSeed : Serializable {
    var approachDate: Int = 0
    var approachId: Int = 0
    var createTime: Long = 0
    var isUse: Int = 0
    var recordId: Int = 0
    var totalGoldNum: Int = 0
    var uid: Int = 0

}
