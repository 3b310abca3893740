package com.dorranix.live.ui.page.home.find.activity

class LoadFindUserAttentionBlackberryError(private val viewModel: ActivityViewModelBase) {
    operator fun invoke(e: Throwable, message: String) {
        // On failure, pendingRequests drops by one; e, message and attentionListData are left
        // untouched.
        viewModel.pendingRequests = viewModel.pendingRequests - 1
    }
}
