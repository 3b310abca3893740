package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.MessageSalaryBeanSeed

/** Publishes the loaded audit to-do data on the view model. */
class RefreshAuditTodoSuccess(
    private val p1: GuildViewModel
) : suspend (MessageSalaryBeanSeed?) -> Unit {
    override suspend fun invoke(bean: MessageSalaryBeanSeed?) {
        // A null bean is published unchanged; LiveData.setValue must run on the main thread.
        p1.loadMoreFindEveryBodyLiveData.setValue(bean)
    }
}
