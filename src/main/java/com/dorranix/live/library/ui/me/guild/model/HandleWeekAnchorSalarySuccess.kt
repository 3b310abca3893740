/*
 * Stores the response's weekStartTimeList in weekSalaryState, or an empty list if the response or
 * its list is null, then sets loadingState to LoadedState wrapping the response.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.UnionWeekAnchorSalaryResp
import unnamed.LoadedState

suspend fun handleWeekAnchorSalarySuccess(
    viewModel: GuildMemberDataModel,
    resp: UnionWeekAnchorSalaryResp?
) {
    val dataList = resp?.weekStartTimeList ?: emptyList()
    viewModel.weekSalaryState.value = dataList
    viewModel.loadingState.value = LoadedState(resp)
}
