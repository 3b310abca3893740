/*
 * Holds one immutable four-value record usable with Java serialization.
 */
package com.dorranix.live.core.gift

import java.io.Serializable

data class CommGiftBeanSeed(
    val commonId: Int,
    val uid: Long,
    val giftId: Int,
    val createTime: Long
) : Serializable {
    companion object {
        /**
         * Pinning the id keeps serialized data readable across rebuilds of this class.
         */
        private const val serialVersionUID = -7934545759802562071L
    }
}
