/*
 * Carries three Long values, rank1 to rank3, as one Serializable record with fixed
 * serialVersionUID.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

/**
 * 每日收益榜
 */
data class DailyReceiveRankBeanSeed(val rank1: Long, val rank2: Long, val rank3: Long) :
    Serializable {
    companion object {
        private const val serialVersionUID = -596350365311029752L
    }
}
