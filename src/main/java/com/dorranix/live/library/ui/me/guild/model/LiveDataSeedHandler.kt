/*
 * Publishes a loaded LiveDataBeanSeed to outUnionLiveData for observers.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.LiveDataBeanSeed

internal fun GuildViewModel.handleLiveDataSeed(it: LiveDataBeanSeed) {
    outUnionLiveData.value = it
}
