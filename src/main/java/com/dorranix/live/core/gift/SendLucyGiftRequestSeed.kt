/*
 * Mutable request record: every field is a var, so equals and hashCode follow the current field
 * values.
 */
package com.dorranix.live.core.gift

import java.io.Serializable

data class SendLucyGiftRequestSeed(
    var giftId: Int,
    var targetUids: List<Long>,
    var roomUid: Long,
    var giftNum: Int,
    var goldPrice: Long
) : Serializable
