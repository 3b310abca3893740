package com.dorranix.live.ui.page.home.find.activity

import unnamed.ActivityInfo
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal class RefreshRoomActivityPlazaAction(
    private val viewModel: ActivityViewModelBase,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    /**
     * The plaza reply goes to dataChange as is, so a null list and null entries both reach
     * it unfiltered.
     */
    suspend fun run() = viewModel.launchRequest("refreshRoomActivityPlaza",
        request = request@{
            val map = ApiClient.headerMap
            return@request ServiceFactory2.createService<LiveApi>()
                .getActivityPlaza(
                    params,
                    sgHeader
                )
        },
        result = { list: List<ActivityInfo>? ->
            viewModel.dataChange.value = list
        })
}
