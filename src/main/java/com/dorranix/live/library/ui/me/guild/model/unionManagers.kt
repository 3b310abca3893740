/*
 * Starts a request for a guild's managers in the view model's scope, with the given parameters and
 * headers, and on success puts the reply into validUnionState for its observers.
 */
package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal fun SearchGuildModel.unionManagers(params: Map<String, String>, sgHeader: Map<String, String>) {
    viewModelScope.launch {
        asynchronousResultCodeMessage("unionManagers", {
            val liveApi: LiveApi = ServiceFactory2.service()
            liveApi.getUnionManagers(params, sgHeader)
        }, {
            validUnionState.value = it
        })
    }
}
