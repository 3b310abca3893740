package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.SalaryWithdrawalRecordBeanSeed
import com.dorranix.live.ui.base.executeRequest

suspend fun GuildViewModel.refreshApplyRecordV2(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    // Runs the request and hands a successful result to the view model
    executeRequest<SalaryWithdrawalRecordBeanSeed>(
        "refreshApplyRecordV2",
        {
            // Both maps pass through as given. Only the seed delivered to the callback below
            // reaches the view model.
            refreshApplyRecordV2Request(params, sgHeader)
        },
        { seed ->
            refreshApplyRecordV2Seed(this, seed ?: return@executeRequest)
        }
    )
}
