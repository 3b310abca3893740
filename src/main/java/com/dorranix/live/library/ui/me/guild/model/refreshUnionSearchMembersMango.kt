/*
 * Calls LiveApi.searchUnionMembers on viewModelScope and sets managersState to the response's
 * members. Search results and the plain member list from refreshUnionMembersMango therefore share
 * one state.
 */
package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal fun SearchGuildModel.refreshUnionSearchMembersMango(params: Map<String, String>, sgHeader: Map<String, String>) {
    viewModelScope.launch {
        asynchronousResultCodeMessage("refreshUnionSearchMembers", {
            val liveApi: LiveApi = ServiceFactory2.service()
            liveApi.searchUnionMembers(params, sgHeader)
        }, {
            // If both refresh calls are in flight, whichever finishes last decides managersState.
            managersState.value = it?.members
        })
    }
}
