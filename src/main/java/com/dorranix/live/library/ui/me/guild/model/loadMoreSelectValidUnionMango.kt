/*
 * Calls LiveApi.selectValidUnions on viewModelScope and stores the result in membersState.
 * refreshSelectValidUnionMango uses the same endpoint and the same "selectValidUnion" label but
 * writes eliteState instead.
 */
package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal fun SearchGuildModel.loadMoreSelectValidUnionMango(params: Map<String, String>, sgHeader: Map<String, String>) {
    viewModelScope.launch {
        asynchronousResultCodeMessage("selectValidUnion", {
            val liveApi: LiveApi = ServiceFactory2.service()
            liveApi.selectValidUnions(params, sgHeader)
        }, {
            // This overwrites membersState, and the new value is not combined with the earlier one
            // here.
            membersState.value = it
        })
    }
}
