/*
 * Runs the receive-detail audit as a coroutine body: an AuditReceiveDetailRequest carries the
 * call, and AuditReceiveDetailDoneBlock, which sets refreshAuditTodoLiveData to true, goes with it
 * to asynchronousResultMango under "auditReceiveDetail".
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class AuditReceiveDetailBlock(
    private val guildViewModel: GuildViewModel,
    private val  params: Map<String, String>,
    private val sgHeader: Map<String, String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val request = AuditReceiveDetailRequest(params,sgHeader)
        val successBlock = AuditReceiveDetailDoneBlock(guildViewModel)
        BaseViewModel.asynchronousResultMango(
            guildViewModel,
            "auditReceiveDetail", request,
            successBlock)
    }
}
