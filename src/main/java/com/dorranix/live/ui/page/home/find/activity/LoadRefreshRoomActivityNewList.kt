package com.dorranix.live.ui.page.home.find.activity

import unnamed.LiveApi
import unnamed.ServiceCache
import unnamed.ServiceFactory2

internal class LoadRefreshRoomActivityNewList(
    private val viewModel: ActivityViewModelBase,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>,
) {
    suspend operator fun invoke() {
        // On success loading is given data?.list, which is null when the response has no
        // data; on failure only viewModel.page changes.
        viewModel.launchRequest(
            tag = "refreshRoomActivityNewList",
            request = {
                ServiceCache.services
                ServiceFactory2.getLiveApi()
                    .getNewActivityList(params = params, headers = sgHeader)
            },
            result = { data -> viewModel.loading.value = data?.list },
            // roll the page back when the request failed
            onError = { _, _ -> viewModel.page-- },
        )
    }
}
