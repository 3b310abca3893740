/*
 * Defaults let it be built with no arguments: zero number and uid, and null gift info.
 */
package com.dorranix.live.core.gift

import java.io.Serializable

data class LuckyGiftRequestInfoSeed(
    val giftNum: Int = 0,
    val targetUid: Long = 0L,
    val giftInfo: GiftInfoSeed? = null
) : Serializable
