/*
 * Wraps the gold-audit call as a suspend function of a CoroutineScope: each invocation passes a
 * request lambda and an AuditGoldDoneBlock, which sets refreshAuditDoneLiveData to true, to
 * BaseViewModel.asynchronousResultMango.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class AuditGoldBlock(
    private val guildViewModel: GuildViewModel,
    private val  params: Map<String, String>,
    private val sgHeader: Map<String, String>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The CoroutineScope argument is unused; a fresh request and success block are built on every
     * invocation.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // The lambda captures the params and sgHeader given at construction and sends them through
        // auditGoldRequest on the view model.
        val request: suspend () -> ServiceResultOrange<Any> = { guildViewModel.auditGoldRequest(params, sgHeader) }
        val successBlock = AuditGoldDoneBlock(guildViewModel)
        BaseViewModel.asynchronousResultMango(
            guildViewModel,
            "auditGold", request,
            successBlock)
    }
}
