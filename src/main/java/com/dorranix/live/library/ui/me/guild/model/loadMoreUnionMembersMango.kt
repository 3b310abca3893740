/*
 * Calls LiveApi.getUnionMembers on viewModelScope and posts only the response's members list to
 * moreState. refreshUnionMembersMango calls the same endpoint but writes managersState instead.
 */
package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal fun SearchGuildModel.loadMoreUnionMembersMango(params: Map<String, String>, sgHeader: Map<String, String>) {
    viewModelScope.launch {
        asynchronousResultCodeMessage("loadMoreUnionMembers", {
            val liveApi: LiveApi = ServiceFactory2.service()
            liveApi.getUnionMembers(params, sgHeader)
        }, {
            // The response may be null, and a null response sets moreState to null instead of an
            // empty list.
            moreState.value = it?.members
        })
    }
}
