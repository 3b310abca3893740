/*
 * Writes a fetched activity detail seed, null included, straight into the view model's
 * activityDetailData.
 */
package com.dorranix.live.ui.page.home.find.activity

import com.dorranix.live.ui.page.home.find.bean.NewActivityDetailsBeanSeed

class FindActivityDetailBlackberryApply(private val viewModel: ActivityViewModelBase) {
    operator fun invoke(seed: NewActivityDetailsBeanSeed?) {
        viewModel.activityDetailData.value = seed
    }
}
