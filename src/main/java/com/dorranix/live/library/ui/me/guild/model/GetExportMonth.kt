/*
 * Starts a coroutine that fetches the months available for export from the live API, passing both
 * maps unchanged. Delivery is left to call's success handler.
 */
package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.call
import kotlinx.coroutines.launch
import unnamed.ServiceFactory2

/**工会—成员分红表格.获取需要导出的月份 */
internal fun GuildViewModel.getExportMonthKiwi(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    // The function returns at once; clearing the view model cancels the request before any value
    // is posted.
    viewModelScope.launch {
        call(
            "getExportMonth",
            {
                ServiceFactory2.getLiveApi().getExportMonth(
                    params,sgHeader
                )
            }, {
                // Export months arrive via unionMemberApplyCheckLiveData, not a return value.
                unionMemberApplyCheckLiveData.postValue(it)
            }
        )
    }
}
