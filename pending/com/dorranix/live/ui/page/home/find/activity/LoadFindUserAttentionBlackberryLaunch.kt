package com.dorranix.live.ui.page.home.find.activity

import com.dorranix.live.ui.base.asynchronousResultCodeMessageMango

import unnamed.ValueProvider2

class LoadFindUserAttentionBlackberryLaunch(private val viewModel: ActivityViewModelBase, private val params: Map<String, String>, private val sgHeader: Map<String, String>) {
    suspend operator fun invoke(provider: ValueProvider2) {
        val fetch = LoadFindUserAttentionBlackberryFetch(params, sgHeader)
        val apply = LoadFindUserAttentionBlackberryApply(viewModel)
        val error = LoadFindUserAttentionBlackberryError(viewModel)
        // Unlike findActivityDetail, an error step is passed here, so a failed load lowers
        // pendingRequests by one.
        viewModel.asynchronousResultCodeMessageMango("loadFindUserAttention", fetch::invoke, apply::invoke, error::invoke)
    }
}
