/*
 * Holds a mutable list of ranking entries plus a separate, nullable entry stored as me.
 */
package com.dorranix.live.library.ui.me.guild.bean

import com.dorranix.live.core.room.bean.FamilyRankingInfoSeed

import java.io.Serializable

data class GuildStarRankBeanSeed(
    val list: MutableList<FamilyRankingInfoSeed>,
    val me: FamilyRankingInfoSeed?
) : Serializable
