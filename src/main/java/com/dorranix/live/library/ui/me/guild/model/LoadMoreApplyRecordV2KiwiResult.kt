/*
 * Posts the withdrawal record bean to loadMoreAuditTodoLiveData; postValue lets this run off the
 * main thread.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.SalaryWithdrawalRecordBeanSeed

internal suspend fun loadMoreApplyRecordV2KiwiResult(
    viewModel: GuildViewModel,
    data: SalaryWithdrawalRecordBeanSeed,
) {
    viewModel.loadMoreAuditTodoLiveData.postValue(data)
}
