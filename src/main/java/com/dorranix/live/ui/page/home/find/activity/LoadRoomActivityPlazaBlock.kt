package com.dorranix.live.ui.page.home.find.activity

import com.dorranix.live.ui.base.asynchronousResultCodeMessage


/**
 * 用于加载房间活动广场的数据，根据请求参数与请求头发起网络请求，成功时更新广场数据，失败时执行对应的错误逻辑
 */
class LoadRoomActivityPlazaBlock(
    private val viewModel: ActivityViewModelBase,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>,
) {
    /**
     * 通过viewModel发起请求，并传入成功与失败的回调
     */
    suspend operator fun invoke() {
        // Success and error handlers are created fresh for each call, each holding this viewModel.
        // The tag string labels this plaza request.
        viewModel.asynchronousResultCodeMessage(
            tag = "loadRoomActivityPlaza",
            apiCall = LoadRoomActivityPlazaRequest(params, sgHeader)::invoke,
            onSuccess = LoadRoomActivityPlazaSuccess(viewModel)::invoke,
            onError = LoadRoomActivityPlazaError(viewModel)::invoke,
        )
    }
}
