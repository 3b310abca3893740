/*
 * Serializable description of one channel: two nullable name strings, integer channel and form
 * type codes, and optional form items.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class ChannelDetails(
    val channelArName: String?,
    val channelName: String?,
    val channelType: Int,
    val formType: Int,
    val formItems: List<FormItem>?,
) : Serializable {
    companion object {
        private const val serialVersionUID = -7200721978834434712L
    }
}
