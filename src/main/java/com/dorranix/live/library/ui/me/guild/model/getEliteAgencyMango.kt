/*
 * Calls LiveApi.getTopUnions inside viewModelScope, so the request is tied to the model's
 * lifetime, and publishes the result to searchMembersState.
 */
package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal fun SearchGuildModel.getEliteAgencyMango(params: Map<String, String>, sgHeader: Map<String, String>) {
    viewModelScope.launch {
        asynchronousResultCodeMessage("getEliteAgency", {
            val liveApi: LiveApi = ServiceFactory2.service()
            liveApi.getTopUnions(params, sgHeader)
        }, {
            // The assignment replaces the previous value rather than merging with it.
            searchMembersState.value = it
        })
    }
}
