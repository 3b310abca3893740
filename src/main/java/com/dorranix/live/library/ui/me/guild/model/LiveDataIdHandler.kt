/*
 * Stores a Long result in applyRecordDetailLiveData for observers.
 */
package com.dorranix.live.library.ui.me.guild.model

internal fun GuildViewModel.handleLiveDataId(it: Long) {
    applyRecordDetailLiveData.value = it
}
