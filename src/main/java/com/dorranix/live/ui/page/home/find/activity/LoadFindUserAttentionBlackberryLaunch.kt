package com.dorranix.live.ui.page.home.find.activity

import com.dorranix.live.ui.base.asynchronousResultCodeMessage


class LoadFindUserAttentionBlackberryLaunch(private val viewModel: ActivityViewModelBase, private val params: Map<String, String>, private val sgHeader: Map<String, String>) {
    suspend operator fun invoke() {
        val fetch = LoadFindUserAttentionBlackberryFetch(params, sgHeader)
        val apply = LoadFindUserAttentionBlackberryApply(viewModel)
        val error = LoadFindUserAttentionBlackberryError(viewModel)
        // Unlike findActivityDetail, an error step is passed here, so a failed load lowers
        // page by one.
        viewModel.asynchronousResultCodeMessage("loadFindUserAttention", fetch::invoke, apply::invoke, error::invoke)
    }
}
