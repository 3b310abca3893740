/*
 * Loads the receive-record list for one happy bag and publishes it as LiveData UI state. The
 * single-argument loadInitial drops overlapping or invalid requests, builds the request parameters
 * and a signed header for the endpoint, then passes them to the overload that runs the call in
 * viewModelScope. The loading flag is set before that hand-off and cleared only by the success or
 * failure callback; the overload itself never checks it.
 */
package com.dorranix.live.ui.page.room.happybag.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.base.BaseViewModel
import com.dorranix.live.ui.base.asynchronousResultMango
import com.dorranix.live.ui.page.room.happybag.model.HappyBagReceiveRecordListResponse
import kotlinx.coroutines.launch
import unnamed.ErrorModel
import unnamed.LoadingStarted
import unnamed.MiscUtils2
import unnamed.ParamMapFactory
import unnamed.RecordsSuccess
import unnamed.ServiceFactory2
import unnamed.SingleHappyBagReceiveRecordsUiState

class SingleHappyBagReceiveRecordsViewModel : BaseViewModel() {
    val uiState = MutableLiveData<SingleHappyBagReceiveRecordsUiState>(LoadingStarted)
    var loading = false

    fun loadInitial(happyBagId: Long) {
        // A second call while a request is in flight is dropped, not queued.
        if (loading) return
        // Ids of zero or below return before any state change, so the current state stays.
        if (happyBagId <= 0L) return

        loading = true
        uiState.value = LoadingStarted

        val param = ParamMapFactory.createMap()
        param["happyBagId"] = happyBagId.toString()

        val prefix = MiscUtils2.tokenPrefix
        val endpoint = prefix + "/activityserv/happyBag/receiveRecord/list"

        // The signature is computed over the same endpoint and params map that the request later
        // sends.
        val signHeader = OkHttpManagerCherry.getInstance().getSignHeader(endpoint, null, param)

        loadInitial(happyBagId, param, signHeader)
    }

    /** The records come in one request, so a refresh loads them again. */
    fun refreshCurrent(happyBagId: Long) = loadInitial(happyBagId)

    /**
     * Success and failure both clear loading before publishing state, so loading ends on either
     * outcome.
     */
    fun loadInitial(
        happyBagId: Long,
        params: MutableMap<String, String>,
        headers: MutableMap<String, String>,
    ) = viewModelScope.launch {
        asynchronousResultMango(
            "loadHappyBagReceiveRecords_$happyBagId",
            {
                ServiceFactory2.liveApi().getHappyBagReceiveRecords(params, headers)
            },
            { data: HappyBagReceiveRecordListResponse? ->
                loading = false
                uiState.value =
                    if (data == null) {
                        // A null body is reported as an error with an empty message, not as an
                        // empty list.
                        ErrorModel("")
                    } else {
                        RecordsSuccess(data.list)
                    }
            },
            { _, msg ->
                loading = false
                uiState.value = ErrorModel(msg)
            }
        )
    }
}
