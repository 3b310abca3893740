/*
 * Holds one guild's identity, contact, image, status and audit fields as Serializable data.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class SearchGuildBeanSeed(
    val countryCode: String?,
    val createOperator: Long,
    val createTime: Long,
    val guildId: Long,
    val id: Long,
    val phone: String?,
    val unionErbanNo: Long,
    val unionImage: String?,
    val unionName: String?,
    val unionNum: Long,
    val unionStatus: Int,
    val unionUid: Long,
    val updateOperator: Long,
    val updateTime: Long
) : Serializable {
    companion object {
        /**
         * A fixed version lets Java deserialization accept data written before edits that would
         * otherwise change the computed default version.
         */
        private const val serialVersionUID = -167428374070499581L
    }
}
