/*
 * Follows the same flow as loadMoreUnionMembersMango but calls LiveApi.searchUnionMembers. The
 * request runs on viewModelScope, and only the response's members list reaches moreState.
 */
package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal fun SearchGuildModel.loadMoreUnionSearchMembersMango(params: Map<String, String>, sgHeader: Map<String, String>) {
    viewModelScope.launch {
        asynchronousResultCodeMessage("loadMoreUnionSearchMembers", {
            val liveApi: LiveApi = ServiceFactory2.service()
            liveApi.searchUnionMembers(params, sgHeader)
        }, {
            // A null response leaves moreState null, not empty, so observers must handle null.
            moreState.value = it?.members
        })
    }
}
