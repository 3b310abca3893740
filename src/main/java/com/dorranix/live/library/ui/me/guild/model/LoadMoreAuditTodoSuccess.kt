/*
 * Pushes the pending page into refreshApplyRecordLiveData, the same LiveData the audited handler
 * writes.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.MessageSalaryBeanSeed

/**更新待审核数据*/
fun GuildViewModel.loadMoreAuditTodoSuccess(seed: MessageSalaryBeanSeed) {
    refreshApplyRecordLiveData.setValue(seed)
}
