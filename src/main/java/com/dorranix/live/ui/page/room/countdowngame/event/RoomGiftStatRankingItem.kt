/*
 * Holds one user's row in a room's gift-stat ranking, carrying profile and level fields plus
 * amount and rank. It is a Serializable data class, and because every field has a default, Kotlin
 * also gives it a no-argument constructor.
 */
package com.dorranix.live.ui.page.room.countdowngame.event

import java.io.Serializable

data class RoomGiftStatRankingItem(
    val uid: Long = 0,
    val id: Long = 0,
    val nick: String = "",
    val avatar: String = "",
    val colorName: Boolean = false,
    val memberLevel: Int = 0,
    val experLevel: Int = 0,
    val charmLevel: Int = 0,
    val erbanNoLevel: Int = 0,
    val icPic: String = "",
    val icFontColor: String = "",
    val gender: Int = 0,
    val countryCode: String = "",
    val hasGifRight: Boolean = false,
    val amount: Long = 0,
    val rank: Long = 0
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID stops Java serialization from deriving one from the class
         * shape, so adding fields later does not by itself make older serialized rows unreadable.
         */
        private const val serialVersionUID: Long = 7772557354637097320L
    }
}
