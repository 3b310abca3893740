/*
 * A serializable, mutable holder for one pair's profile data, with each person's fields split into
 * matching left and right properties. Numeric fields default to zero and the rest to null until
 * they are assigned. The fixed serialVersionUID keeps streams written earlier readable after
 * compatible changes to the fields.
 */
package com.dorranix.live.ui.page.me.cp

import java.io.Serializable

class CpInfoBeanSeed : Serializable {
    var cpId: Long = 0
    var loveDesc: String? = null
    var loveValue: String? = null
    var loveDay: String? = null
    var nickLeft: String? = null
    var nickRight: String? = null
    var avatarLeft: String? = null
    var avatarRight: String? = null
    var uidLeft: Long? = null
    var uidRight: Long? = null
    var cpLevel: Int = 0
    var diffExperience: Long = 0
    var removeCpTime: String? = null
    var loveDay1: String? = null
    var removeCpKeepTime: String? = null
    var leftMemberLevel: Int = 0
    var rightMemberLevel: Int = 0
    var leftHeadwearId: Int = 0
    var rightHeadwearId: Int = 0
    var leftHasGifRight: Boolean? = null
    var rightHasGifRight: Boolean? = null
    var leftVggUrl: String? = null
    var rightVggUrl: String? = null

    companion object {
        private const val serialVersionUID: Long = -7690789761678050177
    }
}
