package com.dorranix.live.ui.page.home.find.activity

class LoadFindUserAttentionBlackberryError(private val viewModel: ActivityViewModelBase) {
    operator fun invoke(e: Throwable?, message: String) {
        // On failure, page drops by one; e, message and loading are left
        // untouched.
        viewModel.page = viewModel.page - 1
    }
}
