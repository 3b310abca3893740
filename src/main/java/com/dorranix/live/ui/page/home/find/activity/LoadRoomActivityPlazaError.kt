/*
 * When loading the activity plaza fails, this steps the view model's page counter back by one.
 */
package com.dorranix.live.ui.page.home.find.activity

/**
 * 当加载房间活动广场出现错误时的处理类
 */
class LoadRoomActivityPlazaError(private val viewModel: ActivityViewModelBase) {
    suspend operator fun invoke(errorType: Throwable?, errorMessage: String?) {
        viewModel.page--// 页码减一
    }
}
