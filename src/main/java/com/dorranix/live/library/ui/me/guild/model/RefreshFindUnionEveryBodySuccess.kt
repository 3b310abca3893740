package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed

/** Publishes the loaded union "every body" data on the view model. */
class RefreshFindUnionEveryBodySuccess(
    private val p1: GuildViewModel
) : suspend (PresidentCheckDataBeanRepSeed.DataBean?) -> Unit {
    override suspend fun invoke(bean: PresidentCheckDataBeanRepSeed.DataBean?) {
        // A null DataBean is published unchanged; LiveData.setValue must be called on the main
        // thread.
        p1.auditReceiveDetailLiveData.setValue(bean)
    }
}
