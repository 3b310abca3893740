/*
 * Calls LiveApi.getUnionMembers on viewModelScope and sets managersState to the response's
 * members. loadMoreUnionMembersMango calls the same endpoint but targets moreState.
 */
package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal fun SearchGuildModel.refreshUnionMembersMango(params: Map<String, String>, sgHeader: Map<String, String>) {
    viewModelScope.launch {
        asynchronousResultCodeMessage("refreshUnionMembers", {
            val liveApi: LiveApi = ServiceFactory2.service()
            liveApi.getUnionMembers(params, sgHeader)
        }, {
            // A null response sets managersState to null, and the previous list is replaced rather
            // than extended.
            managersState.value = it?.members
        })
    }
}
