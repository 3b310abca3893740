/*
 * Starts a coroutine that asks the live API for one member's detailed commission data, passing
 * params and sgHeader unchanged. The function returns before the request finishes.
 */
package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.call
import kotlinx.coroutines.launch
import unnamed.ServiceFactory2

/**工会—成员分红表格.获取用户的详细分佣数据 */
internal fun GuildViewModel.findUnionMemberDetailDataKiwi(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    // Runs in viewModelScope, so clearing the view model cancels the request, and nothing is
    // posted after that.
    viewModelScope.launch {
        call(
            "findUnionMemberDetailData",
            {
                ServiceFactory2.getLiveApi().getUnionMemberDetail(
                    params,sgHeader
                )
            }, {
                // The detail data is delivered only via roomV2FamilyLiveData.
                roomV2FamilyLiveData.postValue(it)
            }
        )
    }
}
