package com.dorranix.live.ui.page.home.find.activity

import unnamed.ActivityInfo

/**
 * 加载房间活动广场成功后，将返回的列表设置到viewModel
 */
class LoadRoomActivityPlazaSuccess(private val viewModel: ActivityViewModelBase) {
    suspend operator fun invoke(result: List<ActivityInfo>?) {
        // A null result is passed on unchanged.
        viewModel.loading.value = result
    }
}
