/*
 * Immutable record of one user's profile and status fields that Java serialization can write and
 * restore.
 */
package com.dorranix.live.ui.page.home.find.bean

import java.io.Serializable

data class SubscriberSeed(
    val avatar: String,
    val charmLevel: Int,
    val countryCode: String,
    val erbanNo: Int,
    val erbanNoLevel: Int,
    val exLevel: Int,
    val gender: Int,
    val memberLevel: Int,
    val nick: String,
    val onlineStatus: Int,
    val uid: Long
) : Serializable {

    companion object {
        /**
         * The fixed ID keeps serialized copies readable while the field list stays compatible.
         */
        private const val serialVersionUID = 177367785489301485L
    }
}
