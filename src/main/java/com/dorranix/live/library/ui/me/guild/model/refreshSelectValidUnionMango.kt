/*
 * Calls LiveApi.selectValidUnions on viewModelScope and stores the whole result in eliteState. It
 * shares its endpoint and label with loadMoreSelectValidUnionMango, which differs only in writing
 * membersState.
 */
package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal fun SearchGuildModel.refreshSelectValidUnionMango(params: Map<String, String>, sgHeader: Map<String, String>) {
    viewModelScope.launch {
        asynchronousResultCodeMessage("selectValidUnion", {
            val liveApi: LiveApi = ServiceFactory2.service()
            liveApi.selectValidUnions(params, sgHeader)
        }, {
            // The full response object is stored here, not a members list.
            eliteState.value = it
        })
    }
}
