/*
 * Holds the first-place entries of the daily, weekly and monthly gift ranks as strings, and its
 * toString quotes each one.
 */
package com.dorranix.live.library.model

import java.io.Serializable

class GiftRankFirstBeanSeed : Serializable {
    var dayRank: String?= null //日榜
    var weekRank: String?= null //周榜
    var monthRank: String?= null //月榜

    override fun toString(): String {
        return "RoomGiftRankFirst{" +
                "dayRank='" + dayRank +
                "', weekRank='" + weekRank +
                "', monthRank='" + monthRank + '\''+
                "}"
    }


}
