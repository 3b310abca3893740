package com.dorranix.live.ui.page.home.find.activity

/**
 * A failure leaves the list untouched and only decrements viewModel.page, so the list keeps
 * showing the previous results.
 */
internal class LoadFindUserRelease(
    private val viewModel: ActivityViewModelBase,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>,
) {
    suspend operator fun invoke() {
        viewModel.launchRequest(
            tag = "loadFindUserRelease",
            request = LoadFindUserReleaseBlackberryFetch(params, sgHeader)::invoke,
            result = { data -> viewModel.loading.value = data?.list },
            // roll the page back when the request failed
            onError = { _, _ -> viewModel.page-- },
        )
    }
}
