/*
 * Pushes the audited page into refreshApplyRecordLiveData, the same LiveData the pending handler
 * writes.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.MessageSalaryBeanSeed

/**更新已审核数据*/
fun GuildViewModel.loadMoreAuditDoneSuccess(seed: MessageSalaryBeanSeed) {
    refreshApplyRecordLiveData.setValue(seed)
}
