package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.call
import kotlinx.coroutines.launch
import unnamed.FileUploadApi
import unnamed.ServiceFactory

/**工会—成员分红表格.获取用户的详细分佣数据 */
internal fun GuildViewModel.findUnionMemberDetailDataKiwi(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    viewModelScope.launch {
        // The cast throws if ServiceFactory.getApi() is not a FileUploadApi.
        call(
            "findUnionMemberDetailData",
            {
                (ServiceFactory.getApi() as FileUploadApi).findUnionMemberDetailData(
                    params,sgHeader
                )
            }, {
                // The detail data is delivered only via roomV2FamilyLiveData.
                roomV2FamilyLiveData.post(it)
            }
        )
    }
}
