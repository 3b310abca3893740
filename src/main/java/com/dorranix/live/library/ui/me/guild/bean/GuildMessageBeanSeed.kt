/*
 * Pairs a total count with a nullable list of family member entries.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class GuildMessageBeanSeed(
    val total: Int,
    val list: List<FamilyMemberInfoSeed>?
) : Serializable
