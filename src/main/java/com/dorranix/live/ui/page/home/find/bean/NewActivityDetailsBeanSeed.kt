/*
 * Bundles a nullable activity detail and a nullable room with a reassignable subscription status
 * and subscriber list into one serializable value.
 */
package com.dorranix.live.ui.page.home.find.bean

import unnamed.ActivityInfo
import java.io.Serializable

data class NewActivityDetailsBeanSeed(
    val detail: ActivityInfo?,
    val room: RoomSeed?,
    var subStatus: Int,
    var subscribers: List<SubscriberSeed>
) : Serializable {
    companion object {
        /**
         * Pins the Java serialization stream version for this class.
         */
        private val serialVersionUID = 1502389506101823041L
    }

    override fun toString(): String {
        return "NewActivityDetailsBeanSeed(detail=$detail, room=$room, subStatus=$subStatus, subscribers=$subscribers)"
    }


}
