package com.dorranix.live.library.ui.me.guild.model

// Flags the "done" audit list for a refresh once the gold audit succeeded.
class AuditGoldDoneBlock(
    private val guildViewModel: GuildViewModel,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        // The result payload is ignored; only the success signal matters here.
        guildViewModel.refreshAuditDoneLiveData.setValue(true)
    }
}
