package com.dorranix.live.ui.page.home.find.activity

import com.dorranix.live.ui.page.home.find.bean.ActivityBeanSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal class RefreshRoomActivityNewListAction(
    private val viewModel: ActivityViewModelBase,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    /**
     * Sends params and sgHeader unchanged to getNewActivityList. A null seed passes a null list to
     * dataChange, so that call also covers the missing-body case.
     */
    suspend fun run() = viewModel.launchRequest("refreshRoomActivityNewList",
        request = request@{
            val map = ApiClient.headerMap
            return@request ServiceFactory2.createService<LiveApi>()
                .getNewActivityList(
                    params,
                    sgHeader
                )
        },
        result = { seed: ActivityBeanSeed? ->
            viewModel.dataChange.value = seed?.list
        })
}
