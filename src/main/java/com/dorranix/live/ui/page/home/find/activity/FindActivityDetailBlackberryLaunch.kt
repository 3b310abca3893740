/*
 * Runs one activity-detail load by handing a fetch step and an apply step to the view model's
 * asynchronousResultCodeMessage under the key findActivityDetail.
 */
package com.dorranix.live.ui.page.home.find.activity

import com.dorranix.live.ui.base.asynchronousResultCodeMessage


class FindActivityDetailBlackberryLaunch(private val viewModel: ActivityViewModelBase, private val params: Map<String, String>, private val sgHeader: Map<String, String>) {
    suspend operator fun invoke() {
        // The fetch and apply steps are built fresh on each call.
        val fetch = FindActivityDetailBlackberryFetch(params, sgHeader)
        val apply = FindActivityDetailBlackberryApply(viewModel)
        // Because these are function references, the request runs only when
        // asynchronousResultCodeMessage calls fetch, not on this line.
        viewModel.asynchronousResultCodeMessage("findActivityDetail", fetch::invoke, apply::invoke)
    }
}
