/*
 * Mutable Serializable holder for an approach item's price, discount, time limit and picture
 * fields; every field has a default, so it can be built empty and filled in.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

class ApproachBeanRspSeed : Serializable {
    var allowPurse: Boolean = false
    var approachId: Int = 0
    var approachName: String? = null
    var discountGold: Int = 0
    var effectiveTime: Int = 0
    var goldPrice: Int = 0
    var isPurse: Int = 0
    var timeLimit: Boolean = false
    var type: Int = 0
    var daysRemaining: Int = 0
    var vggUrl: String? = null
    var hasVggPic: Boolean = false
    var picUrl: String? = null
}
