/*
 * Holds sNum and a non-null subscriber list together as one Java-serializable value.
 */
package com.dorranix.live.ui.page.home.find.bean

import java.io.Serializable

/**
 * 活动Activity订阅用户
 */
data class RoomActivitySubBeanSeed(
    val sNum: Long,
    val subscribers: List<SubscriberSeed>
) : Serializable {
    companion object {
        private val serialVersionUID = -6371016620960471533L
    }

}
