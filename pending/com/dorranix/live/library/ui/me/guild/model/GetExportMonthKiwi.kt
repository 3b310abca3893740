package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.call
import kotlinx.coroutines.launch
import unnamed.FileUploadApi
import unnamed.ServiceFactory

/**工会—成员分红表格.获取需要导出的月份 */
internal fun GuildViewModel.getExportMonthKiwi(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    viewModelScope.launch {
        // Throws if ServiceFactory.getApi() is not a FileUploadApi.
        call(
            "getExportMonth",
            {
                (ServiceFactory.getApi() as FileUploadApi).getExportMonth(
                    params,sgHeader
                )
            }, {
                // Export months arrive via unionMemberApplyCheckLiveData, not a return value.
                unionMemberApplyCheckLiveData.post(it)
            }
        )
    }
}
