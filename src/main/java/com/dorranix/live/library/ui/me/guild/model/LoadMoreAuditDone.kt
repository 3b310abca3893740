/*
 * Starts an audited-record load on viewModelScope, handing asynchronousResultMango the request and
 * success handler under the "loadMoreAuditDone" tag.
 */
package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultMango
import kotlinx.coroutines.launch

fun GuildViewModel.loadMoreAuditDoneKiwi(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    viewModelScope.launch {
        // A null payload skips the success handler, so the LiveData keeps its last value.
        asynchronousResultMango(
            "loadMoreAuditDone",
            loading = { loadMoreAuditDoneRequest(params, sgHeader) },
            onSuccess = { it?.let { seed -> loadMoreAuditDoneSuccess(seed) } }
        )
    }
}
