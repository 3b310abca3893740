package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.ViewModel
import unnamed.ObservableData

/** The guild live page's own model: the state of the salary it can receive. */
class GuildStatsModel : ViewModel() {
    val receiveState = ObservableData<Any>()
}
