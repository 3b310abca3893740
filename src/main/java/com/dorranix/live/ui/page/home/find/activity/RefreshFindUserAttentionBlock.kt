/*
 * Runs the find-page user attention request through the view model's
 * asynchronousResultCodeMessage. A successful result goes to RefreshFindUserAttentionSuccess,
 * which writes its list into dataChange.
 */
package com.dorranix.live.ui.page.home.find.activity

import com.dorranix.live.ui.base.asynchronousResultCodeMessage


/**
 * 刷新发现页的用户关注数据，发起网络请求，成功时更新视图数据
 */
class RefreshFindUserAttentionBlock(
    private val viewModel: ActivityViewModelBase,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>,
) {
    /**
     * 通过viewModel发起请求，并传入成功的回调
     */
    suspend operator fun invoke() {
        // Unlike the plaza block, this call passes no onError callback.
        viewModel.asynchronousResultCodeMessage(
            tag = "refreshFindUserAttention",
            apiCall = RefreshFindUserAttentionRequest(params, sgHeader)::invoke,
            onSuccess = RefreshFindUserAttentionSuccess(viewModel)::invoke,
        )
    }
}
