package com.dorranix.live.ui.page.home.find.activity

internal class RefreshFindUserReleaseAction(
    private val viewModel: ActivityViewModelBase,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    /**
     * The string names this request to launchRequest; RefreshFindUserReleaseSuccess handles the
     * reply.
     */
    suspend fun run() = viewModel.launchRequest(
        "refreshFindUserRelease",
        request = RefreshFindUserReleaseRequest(params, sgHeader)::invoke,
        result = RefreshFindUserReleaseSuccess(viewModel)::invoke
    )
}
