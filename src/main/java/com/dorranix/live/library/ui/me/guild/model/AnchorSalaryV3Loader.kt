/*
 * Runs an AnchorSalaryV3Request through viewModel.launchRequest under the "canExit" key. It wraps
 * the ItemFunction passed in by the caller in AnchorSalaryV3Success, so that callback receives the
 * result.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.launchRequest
import kotlinx.coroutines.CoroutineScope
import unnamed.ItemFunction

internal class AnchorSalaryV3Loader(
    private val viewModel: GuildViewModel,
    private val params: Map<String, String>,
    private val sgHeader: Map<String,String>,
    private val success: ItemFunction
) {
    suspend operator fun invoke(k: CoroutineScope) {
        viewModel.launchRequest("canExit", AnchorSalaryV3Request(params,sgHeader), AnchorSalaryV3Success(success))
    }
}
