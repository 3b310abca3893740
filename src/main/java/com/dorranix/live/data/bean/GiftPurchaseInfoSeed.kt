/*
 * Groups nullable approach, giftcar, hearwear and consumeGold values in one Serializable data
 * class.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class GiftPurchaseInfoSeed(
    val approach: ApproachSeed?,
    val giftcar: GiftcarSeed?,
    val hearwear: HearwearSeed?,
    val consumeGold: Int?
) : Serializable
