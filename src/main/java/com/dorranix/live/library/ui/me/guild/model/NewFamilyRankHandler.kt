/*
 * Publishes a loaded GuildStarRankBeanSeed to familyRankLiveData for rank observers.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.GuildStarRankBeanSeed

internal fun GuildViewModel.handleNewFamilyRank(it: GuildStarRankBeanSeed) {
    familyRankLiveData.value =
        it
}
