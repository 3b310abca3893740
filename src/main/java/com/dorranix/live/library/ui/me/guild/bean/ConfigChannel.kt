/*
 * Same fields as ChannelDetails without form items, as a serializable value with its own fixed
 * serialVersionUID.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class ConfigChannel(
        val channelArName: String?,
        val channelName: String?,
        val channelType: Int,
        val formType: Int
) : Serializable {
    companion object {
        private const val serialVersionUID = -1149461978722361404L
    }
}
