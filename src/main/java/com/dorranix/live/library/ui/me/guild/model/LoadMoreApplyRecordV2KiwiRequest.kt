/*
 * Sends params and sgHeader through loadMoreApplyRecordV2KiwiCall inside executeRequest under the
 * name "loadMoreApplyRecordV2", then hands the bean it yields, with this view model, to
 * loadMoreApplyRecordV2KiwiResult.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.executeRequest

internal suspend fun GuildViewModel.loadMoreApplyRecordV2KiwiRequest(
    params: Map<String, String>,
    sgHeader: Map<String, String>,
) {
    executeRequest(
        viewModel = this,
        requestName = "loadMoreApplyRecordV2",
        call = { loadMoreApplyRecordV2KiwiCall(params, sgHeader) },
        result = { loadMoreApplyRecordV2KiwiResult(this, it) },
    )
}
