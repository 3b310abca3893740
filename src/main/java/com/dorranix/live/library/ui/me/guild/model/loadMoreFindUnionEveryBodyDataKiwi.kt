/*
 * Suspending GuildViewModel extension that requests a PresidentCheckDataBeanRepSeed.DataBean under
 * the name getFindUnionEveryBodyData and passes any non-null result to
 * loadMoreFindUnionEveryBodyDataKiwiBean.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed
import com.dorranix.live.ui.base.executeRequest

suspend fun GuildViewModel.loadMoreFindUnionEveryBodyDataKiwi(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    // Runs the request and hands a successful result to the view model
    executeRequest<PresidentCheckDataBeanRepSeed.DataBean>(
        "getFindUnionEveryBodyData",
        {
            // Both maps are passed through unchanged; if the success callback gets a null bean it
            // returns early and nothing is posted.
            loadMoreFindUnionEveryBodyDataRequest(params, sgHeader)
        },
        { bean->
            loadMoreFindUnionEveryBodyDataKiwiBean(this, bean ?: return@executeRequest)
        }
    )
}
