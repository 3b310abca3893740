package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.BaseViewModelMango
import unnamed.ValueProvider2

class AuditGoldBlock(
    private val guildViewModel: GuildViewModel,
    private val  params: Map<String, String>,
    private val sgHeader: Map<String, String>,
) : suspend (ValueProvider2) -> Unit {

    /**
     * The ValueProvider2 argument is unused; a fresh request and success block are built on every
     * invocation.
     */
    override suspend fun invoke(p1: ValueProvider2) {
        val request = AuditGoldRequest(params,sgHeader)
        val successBlock = AuditGoldDoneBlock(guildViewModel)
        // On success only the done list is flagged for refresh, not the to-do list.
        BaseViewModelMango.asynchronousResultMango(
            guildViewModel,
            "auditGold", request,
            successBlock)
    }
}
