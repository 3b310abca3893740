package com.dorranix.live.ui.page.home.find.activity

/**
 * A failure leaves userReleaseList untouched and only decrements viewModel.page, so the list keeps
 * showing the previous results.
 */
internal class LoadFindUserReleaseBlackberry(
    private val viewModel: ActivityViewModelBase,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>,
) {
    suspend operator fun invoke() {
        viewModel.launchRequest(
            tag = "loadFindUserRelease",
            request = { findUserReleaseRequest(params = params, sgHeader = sgHeader) },
            onSuccess = { data -> viewModel.userReleaseList.setList(data?.list) },
            // roll the page back when the request failed
            onError = { _, _ -> viewModel.page-- },
        )
    }
}
