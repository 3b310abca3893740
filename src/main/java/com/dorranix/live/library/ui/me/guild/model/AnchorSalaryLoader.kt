/*
 * Builds an AnchorSalaryRequest from params and sgHeader and runs it through
 * viewModel.launchRequest under the "anchorSalary" key, with AnchorSalarySuccess handling the
 * result.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.launchRequest
import kotlinx.coroutines.CoroutineScope

internal class AnchorSalaryLoader(
    private val viewModel: GuildViewModel,
    private val params: Map<String, String>,
    private val sgHeader: Map<String,String>,
) {
    suspend operator fun invoke(k: CoroutineScope) {
        viewModel.launchRequest("anchorSalary", AnchorSalaryRequest(params,sgHeader), AnchorSalarySuccess(viewModel))
    }
}
