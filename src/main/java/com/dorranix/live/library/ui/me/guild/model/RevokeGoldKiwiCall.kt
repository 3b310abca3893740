/*
 * Runs the revoke-gold action by handing a request and a success handler to the view model's
 * executeAction under the key "revokeGold".
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.executeAction
import kotlinx.coroutines.CoroutineScope

/**
 * 撤销公会收益 call
 */
class RevokeGoldKiwiCall(
    private val viewModel: GuildViewModel,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    /**
     * Built on first use, then reused by every later invoke of this call.
     */
    private val request by lazy {
        RevokeGoldKiwiRequest(params, sgHeader)
    }
    private val onSuccess by lazy {
        RevokeGoldKiwiOnSuccess(viewModel)
    }
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.executeAction("revokeGold", { request() }, { onSuccess() })
    }
}
