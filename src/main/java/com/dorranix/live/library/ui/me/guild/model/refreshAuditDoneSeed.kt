/*
 * Posts a MessageSalaryBeanSeed to the view model's dataLiveData; postValue may be called from any
 * thread.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.MessageSalaryBeanSeed

internal fun refreshAuditDoneSeed(
    guildViewModel: GuildViewModel,
    seed: MessageSalaryBeanSeed
) {
    guildViewModel.dataLiveData.postValue(
        seed)
}
