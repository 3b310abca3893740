/*
 * Wraps unionMemberApplyListCall in executeRequest under "getUnionMemberApplyList"; the
 * GuildMessageBeanSeed it yields goes to unionMemberApplyListResult, which posts it to
 * messageLiveData as SourceSuccess.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.executeRequest

internal suspend fun GuildViewModel.unionMemberApplyListKiwiRequest(
    params: Map<String, String>,
    sgHeader: Map<String, String>,
) {
    executeRequest(
        viewModel = this,
        requestName = "getUnionMemberApplyList",
        call = { unionMemberApplyListCall(params, sgHeader) },
        result = { unionMemberApplyListResult(this, it) },
    )
}
