/*
 * Builds a suspend block that passes RefreshAuditTodoFetch, built from both maps in order, and
 * RefreshAuditTodoSuccess, built from the view model, to BaseViewModel.asynchronousResultMango
 * under the "refreshAuditTodo" tag.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** Runs the "refreshAuditTodo" request and publishes its result on the view model. */
class RefreshAuditTodoBlock(
    private val p1: GuildViewModel,
    private val p2: Map<String, String>,
    private val p3: Map<String, String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the audit-done block, the success handler takes the result as it is, so a null
        // bean is forwarded rather than skipped.
        BaseViewModel.asynchronousResultMango(
            viewModel = p1,
            tag = "refreshAuditTodo",
            request = RefreshAuditTodoFetch(p2, p3),
            onSuccess = RefreshAuditTodoSuccess(p1)
        )
    }
}
