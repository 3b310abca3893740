package com.dorranix.live.library.ui.me.guild.model

// Flags the "to do" audit list for a refresh once the receive detail audit succeeded.
class AuditReceiveDetailDoneBlock(
    private val guildViewModel: GuildViewModel,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {

        // The payload p1 is ignored; only the success signal matters here.
        guildViewModel.refreshAuditTodoLiveData.setValue(true)
    }
}
