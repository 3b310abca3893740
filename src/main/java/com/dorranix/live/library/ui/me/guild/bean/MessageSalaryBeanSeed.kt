/*
 * Serializable page of AuditSeed items with a total count; the list may be null.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class MessageSalaryBeanSeed(
    val list: List<AuditSeed>?,
    val total: Long
) : Serializable
