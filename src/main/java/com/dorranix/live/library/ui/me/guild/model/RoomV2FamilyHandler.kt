/*
 * Publishes a loaded FamilyDetailsInfoSeed to auditGoldLiveData for observers.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed

internal fun GuildViewModel.handleRoomV2Family(it: FamilyDetailsInfoSeed) {
    auditGoldLiveData.value = it
}
