package com.dorranix.live.ui.page.room.countdowngame

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.BaseViewModelMango
import kotlinx.coroutines.launch
import unnamed.CancelState
import unnamed.CancelingState
import unnamed.CommonUtils2
import unnamed.CurrentState
import unnamed.LoadingRoomState
import unnamed.MiscUtils2
import unnamed.ObservableData
import unnamed.ParamMapFactory
import unnamed.SettlementState
import unnamed.StartState
import unnamed.StartingState

class RoomCountdownGameViewModel : BaseViewModelMango() {

    val _startState = ObservableData(StartState.Idle)
    val _cancelState = ObservableData(CancelState.Idle)
    val _currentState = ObservableData(CurrentState.Idle)
    val _settlementState = ObservableData(SettlementState.Idle)

    var requestSeq: Long = 0L
    var isFetching: Boolean = false

    fun cancel(roomId: Long) {
        // A cancel that is already running, or a non-positive roomId, is ignored. The state is set
        // before launching, so a second tap returns here.
        if (_cancelState.value is CancelingState || roomId <= 0L) return
        _cancelState.QGgGxNmNG(CancelingState.Instance)

        val httpParameters = ParamMapFactory.createParamMap()
        val rData = CommonUtils2.putLongAndGetHttp(roomId, httpParameters, "roomId")
        val headers = rData.getSignHeaderCherry(MiscUtils2.tokenPrefix + "/activity/roomGiftStat/cancel", null, httpParameters)

        viewModelScope.launch {
            cancelRequest(this@RoomCountdownGameViewModel,httpParameters,headers)
        }
    }

    fun fetchCurrent(roomId: Long, activityId: Long) {
        if (roomId <= 0L || activityId <= 0L) return
        val current = _currentState.value
        // Skip if a load for this exact room and activity is already in progress.
        if (current is LoadingRoomState && current.roomId == roomId && current.expectedEventId == activityId) {
            return
        }
        // Each accepted call increments requestSeq and passes the new value along: the first call
        // gets 1, the second 2.
        val seq = ++requestSeq
        _currentState.QGgGxNmNG(LoadingRoomState(roomId, activityId))
        val httpParameters = ParamMapFactory.createParamMap()
        val rData = CommonUtils2.putLongAndGetHttp(roomId, httpParameters, "roomId")
        val headers = rData.getSignHeaderCherry(MiscUtils2.tokenPrefix + "/activity/roomGiftStat/current", null, httpParameters)

        viewModelScope.launch {
            fetchCurrentRequest(this@RoomCountdownGameViewModel,httpParameters,headers, seq, roomId, activityId)
        }
    }

    fun start(roomId: Long, durationSeconds: Long) {
        // Ignored while a start is running, or when roomId or duration is not positive.
        if (_startState.value is StartingState || roomId <= 0L || durationSeconds <= 0L) return
        _startState.QGgGxNmNG(StartingState.Instance)

        val httpParameters = ParamMapFactory.createParamMap()
        httpParameters["roomId"] = roomId.toString()
        val rData = CommonUtils2.putLongAndGetHttp(durationSeconds, httpParameters, "durationSeconds")
        val headers = rData.getSignHeaderCherry(MiscUtils2.tokenPrefix + "/activity/roomGiftStat/start", null, httpParameters)

        viewModelScope.launch {
            startRequest(this@RoomCountdownGameViewModel,httpParameters,headers)
        }
    }

    companion object {
        suspend fun fetchSettlementPageInternal(viewModel: RoomCountdownGameViewModel, roomId: Long, activityId: Long, page: Int, params: Map<String, String>, headers: Map<String, String>, pageSize: Int) {
            // The key holds activityId and page but not roomId. For example, activity 42, page 3
            // gives "roomGiftStatSettlement_42_3".
            val cacheKey = "roomGiftStatSettlement_${activityId}_$page"
            val request = settlementPageRequest(params, headers)
            val onLoad = settlementPageLoad(viewModel, roomId, activityId, page)
            val onError = settlementPageError(viewModel, page)
            val onResult = settlementPageResult(pageSize,viewModel, roomId, activityId, page, params, headers)

            viewModel.asynchronousResultCached(cacheKey, request, onLoad, onError, onResult = onResult)
        }
    }

}
