package com.dorranix.live.ui.page.home.find.activity

import com.dorranix.live.ui.page.home.find.bean.ActivityBeanSeed

class LoadFindUserAttentionBlackberryApply(private val viewModel: ActivityViewModelBase) {
    operator fun invoke(seed: ActivityBeanSeed?) {
        // A null seed, or a null list inside it, sets loading to null.
        viewModel.loading.value = seed?.list
    }
}
