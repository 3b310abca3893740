/*
 * Starts a pending-record load on viewModelScope, handing asynchronousResultMango the request and
 * success handler under the "loadMoreAuditTodo" tag.
 */
package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultMango
import kotlinx.coroutines.launch

fun GuildViewModel.loadMoreAuditTodoKiwi(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    viewModelScope.launch {
        // A null payload skips the success handler, so the LiveData keeps its last value.
        asynchronousResultMango(
            "loadMoreAuditTodo",
            loading = { loadMoreAuditTodoRequest(params, sgHeader) },
            onSuccess = { it?.let { seed -> loadMoreAuditTodoSuccess(seed) } }
        )
    }
}
