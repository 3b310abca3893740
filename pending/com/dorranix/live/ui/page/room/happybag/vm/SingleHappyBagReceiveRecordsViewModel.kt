package com.dorranix.live.ui.page.room.happybag.vm

import com.dorranix.live.ui.base.BaseViewModelMango
import com.dorranix.live.ui.base.asynchronousResultMango
import com.dorranix.live.ui.page.room.happybag.model.HappyBagReceiveRecordListResponse
import unnamed.AppConfig
import unnamed.ErrorModel
import unnamed.RecordsSuccess
import unnamed.ServiceFactory2
import unnamed.concatLong

class SingleHappyBagReceiveRecordsViewModel : BaseViewModelMango() {
    /**
     * Success and failure both clear isLoading before publishing state, so loading ends on either
     * outcome.
     */
    fun loadInitial(
        happyBagId: Long,
        params: MutableMap<String, String>,
        headers: MutableMap<String, String>,
    ) = launchOnIO {
        // The key ends with happyBagId, so each bag gets its own request key.
        asynchronousResultMango(
            key = "loadHappyBagReceiveRecords_".concatLong(value = happyBagId),
            context = {
                val headerMap = AppConfig.headerMap
                ServiceFactory2.liveApi().getHappyBagReceiveRecords(params, headers)
            },
            success = { data: HappyBagReceiveRecordListResponse? ->
                isLoading = false
                uiState.QGgGxNmNG(
                    if (data == null) {
                        // A null body is published as an error with no message, not as an empty
                        // record list.
                        ErrorModel("")
                    } else {
                        RecordsSuccess(data.list)
                    }
                )
            },
            failed = { _, msg ->
                isLoading = false
                uiState.QGgGxNmNG(ErrorModel(msg))
            }
        )
    }
}
