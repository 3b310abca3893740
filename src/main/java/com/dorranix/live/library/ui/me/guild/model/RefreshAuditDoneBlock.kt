/*
 * Builds a suspend block that hands the view model, the "refreshAuditDone" tag, an inline request
 * over both maps and a success callback to BaseViewModel.asynchronousResultMango.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** Runs the "refreshAuditDone" request and publishes its result on the view model. */
class RefreshAuditDoneBlock(
    private val p1: GuildViewModel,
    private val p2: Map<String, String>,
    private val p3: Map<String, String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used here, and a null seed is skipped, so refreshAuditDoneSeed
        // only receives non-null values.
        BaseViewModel.asynchronousResultMango(
            viewModel = p1,
            tag = "refreshAuditDone",
            request = { refreshAuditDoneRequest(p2, p3) },
            onSuccess = { seed -> seed?.let { refreshAuditDoneSeed(p1, it) } }
        )
    }
}
