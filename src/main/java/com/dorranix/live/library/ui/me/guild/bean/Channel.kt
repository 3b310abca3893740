/*
 * Serializable wrapper that pairs a list of channel detail entries with a nullable country code.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class Channel(
    val channels: List<ChannelDetails>,
    val countryCode: String?,
) : Serializable {
    companion object {
        private const val serialVersionUID = 3425229165013425184L
    }
}
