/*
 * Holds waiting, ongoing and winning PK entries together as one Serializable object.
 */
package com.dorranix.live.data.bean.room

import java.io.Serializable

data class RoomPkListBeanSeed(
    var waitingList: List<RoomPkInfoBeanSeed>,
    var winList: List<RoomPkWinBeanSeed>,
    var ongoingList: List<RoomPkInfoBeanSeed>
) : Serializable
