/*
 * Publishes a PresidentCheckDataBeanRepSeed.DataBean on the view model's canExitLiveData.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed

internal fun loadMoreFindUnionEveryBodyDataKiwiBean(
    guildViewModel: GuildViewModel,
    bean: PresidentCheckDataBeanRepSeed.DataBean
) {
    // postValue may be called off the main thread; if several values are posted before dispatch,
    // observers see only the last one.
    guildViewModel.canExitLiveData.postValue(
        bean)
}
