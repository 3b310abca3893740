/*
 * Serializable record of one entry with a status, creation time and optional refusal reasons.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class Log(
        val admin_refuse_reason: String?,
        val create_time: Long,
        val id: Long,
        val refuse_reason: String?,
        val status: Int
) : Serializable
