package com.dorranix.live.ui.page.home.find.activity

import com.dorranix.live.ui.page.home.find.bean.ActivityBeanSeed

/**
 * 刷新发现页用户关注成功后，将返回的列表设置到viewModel
 */
class RefreshFindUserAttentionSuccess(private val viewModel: ActivityViewModelBase) {
    suspend operator fun invoke(result: ActivityBeanSeed?) {
        // A null result, or a null list, reaches dataChange as null.
        viewModel.dataChange.value = result?.list
    }
}
