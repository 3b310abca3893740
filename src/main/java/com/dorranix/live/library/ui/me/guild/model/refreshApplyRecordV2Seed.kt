/*
 * Posts a SalaryWithdrawalRecordBeanSeed to the view model's loadMoreAuditDoneLiveData.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.SalaryWithdrawalRecordBeanSeed

internal fun refreshApplyRecordV2Seed(
    guildViewModel: GuildViewModel,
    seed: SalaryWithdrawalRecordBeanSeed
) {
    // postValue is usable from a background thread, so the caller may run on any dispatcher.
    guildViewModel.loadMoreAuditDoneLiveData.postValue(
        seed)
}
