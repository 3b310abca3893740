/*
 * Keeps the request state of a room's timed gift-statistics activity: starting, cancelling,
 * reading the current snapshot, and paging settlement and rank rows. The roomId-based start,
 * cancel and fetchCurrent calls check their input, publish an in-progress state and build a signed
 * parameter map. They then hand it to the overloads that launch the request in viewModelScope
 * through asynchronousResultMango. Each outcome is written as a state object to its own LiveData,
 * except rank pages, which go to a callback. Current-snapshot results are filtered by requestSeq,
 * and settlement pages retry on code 70039.
 */
package com.dorranix.live.ui.page.room.countdowngame

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.BaseViewModel
import com.dorranix.live.ui.base.asynchronousResultMango
import com.dorranix.live.ui.page.room.countdowngame.model.RoomGiftStatSettlementResponse
import com.dorranix.live.ui.page.room.countdowngame.model.RoomGiftStatRankPage
import com.dorranix.live.ui.page.room.countdowngame.model.RoomGiftStatSnapshotResponse
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.CancelError
import unnamed.CancelSettling
import unnamed.CancelState
import unnamed.CancelSuccess
import unnamed.CancelingState
import unnamed.putBuilderCombined
import unnamed.CurrentError
import unnamed.CurrentState
import unnamed.RoomGiftStatSuccess
import unnamed.LiveApi
import unnamed.LoadingRoomState
import unnamed.MiscUtils2
import unnamed.PageError
import unnamed.ParamMapFactory
import unnamed.SettlementState
import unnamed.SettlementSuccess
import unnamed.StartError
import unnamed.StartState
import unnamed.StartSuccess
import unnamed.StartingState
/**
 * 房间限时玩法 ViewModel
 *
 * 管理四类请求的状态：
 * - fetchSettlementPage：结算分页（支持 70039 自动重试）
 * - start：启动游戏
 * - fetchCurrent：获取当前统计
 * - cancel：取消游戏
 */
class RoomCountdownGameViewModel : BaseViewModel() {


    /**
     * Reset to false whenever a settlement request ends without a retry; a pending retry leaves it
     * as it was.
     */
    var isSettlementLoadingMore = false

    // 只接受与该序号一致的 fetchCurrent 结果
    var requestSeq: Long = 0L

    // ========================================================================
    // LiveData
    // ========================================================================

    val _settlementState = MutableLiveData<Any>(SettlementState.Idle)

    /**
     * Starts as SettlementState.Idle and then holds a SettlementSuccess or a PageError that
     * carries the page number.
     */
    val settlementResult: LiveData<Any> = _settlementState

    val _startState = MutableLiveData<Any>(StartState.Idle)

    /**
     * Holds StartState.Idle, then StartingState.Instance while a start is pending, then
     * StartSuccess or StartError.
     */
    val startResult: LiveData<Any> = _startState

    val _cancelState = MutableLiveData<Any>(CancelState.Idle)

    /**
     * Moves from CancelState.Idle to CancelingState.Instance, then to CancelSuccess, to
     * CancelSettling for code 70039, or to CancelError.
     */
    val cancelResult: LiveData<Any> = _cancelState

    // ========================================================================
    // 公开方法
    // ========================================================================

    /**
     * 获取结算分页数据
     *
     * Code 70039（结算中）随机等待 500~1500ms 后重试，最多 3 次，重试中保持 isLoadingMore=true。
     * 其他错误直接回调 [PageError]，立即重置 isLoadingMore。
     */
    fun fetchSettlementPage(
        roomId: Long,
        eventId: Long,
        pageNumber: Int,
        params: Map<String, String>,
        headers: Map<String, String>,
    ) {
        // Each call starts at retry count 0, and all retries run inside this same coroutine.
        viewModelScope.launch {
            fetchSettlementPageInternal(roomId, eventId, pageNumber, params, headers, 0)
        }
    }

    /**
     * Calls itself with settlingRetryCount + 1 on code 70039, so one page is requested at most
     * four times. Counts 0, 1 and 2 retry, and count 3 reports a PageError.
     */
    private suspend fun fetchSettlementPageInternal(
        roomId: Long,
        eventId: Long,
        pageNumber: Int,
        params: Map<String, String>,
        headers: Map<String, String>,
        settlingRetryCount: Int = 0,
    ) {
        asynchronousResultMango<RoomGiftStatSettlementResponse>(
            "settlementRoomGiftStat",
            loading = {
                (ApiClient.getService() as LiveApi).getRoomGiftStatSettlement(params, headers)
            },
            onSuccess = { response ->
                isSettlementLoadingMore = false
                _settlementState.value = if (response != null && response.roomId == roomId && response.eventId == eventId) {
                    // A response for another room or event is reported as a PageError with an
                    // empty message, so it never reaches SettlementSuccess.
                    SettlementSuccess(response)
                } else {
                    PageError(pageNumber, "", null)
                }
            },
            onFailure = { _, message ->
                isSettlementLoadingMore = false
                _settlementState.value = PageError(pageNumber, message, null)
            },
            onErrorResponse = { code, message ->
                when (code) {
                    70039 -> {
                        // Below 3 the call waits 500 to 1500 ms, because nextLong excludes its
                        // upper bound of 1501, then requests again with the count raised by one.
                        if (settlingRetryCount < 3) {
                            // 保持 isLoadingMore=true，等待后重试
                            delay(Random.nextLong(500, 1501))
                            fetchSettlementPageInternal(
                                roomId, eventId, pageNumber, params, headers,
                                settlingRetryCount = settlingRetryCount + 1
                            )
                        } else {
                            isSettlementLoadingMore = false
                            _settlementState.value = PageError(pageNumber, message, code)
                        }
                    }
                    else -> {
                        isSettlementLoadingMore = false
                        _settlementState.value = PageError(pageNumber, message, code)
                    }
                }
                true
            }
        )
    }

    /**
     * 启动游戏
     */
    fun start(params: Map<String, String>, headers: Map<String, String>) {
        viewModelScope.launch {
            asynchronousResultMango<RoomGiftStatSnapshotResponse>(
                "startRoomGiftStat",
                loading = {
                    (ApiClient.getService() as LiveApi).startRoomGiftStat(params, headers)
                },
                onSuccess = { response ->
                    _startState.value = if (response != null) {
                        // A null body is reported as StartError with an empty message and no code.
                        StartSuccess(response)
                    } else {
                        StartError("", null)
                    }
                },
                onFailure = { _, message ->
                    _startState.value = StartError(message, null)
                },
                onErrorResponse = { code, message ->
                    _startState.value = StartError(message, code)
                    true
                }
            )
        }
    }

    /**
     * 获取当前统计
     */
    fun fetchCurrent(
        requestVersion: Long,
        roomId: Long,
        expectedEventId: Long,
        params: Map<String, String>,
        headers: Map<String, String>,
    ) {
        // requestVersion is the requestSeq value taken when the request was made. Each callback
        // writes only if it still equals requestSeq. For example, when request 4 is overtaken by
        // request 5, the result of 4 is dropped and the loading state stays with 5.
        viewModelScope.launch {
            asynchronousResultMango<RoomGiftStatSnapshotResponse>(
                "currentRoomGiftStat",
                loading = {
                    (ApiClient.getService() as LiveApi).getCurrentRoomGiftStat(params, headers)
                },
                onSuccess = { response ->
                    if (requestVersion == requestSeq) {
                        _currentState.value = if (response!=null){
                            RoomGiftStatSuccess(roomId, expectedEventId, response)
                        }else{
                            CurrentError(roomId, expectedEventId,"", null)
                        }
                    }
                },
                onFailure = { _, message ->
                    if (requestVersion == requestSeq) {
                        _currentState.value = CurrentError(roomId, expectedEventId,message, null)
                    }
                },
                onErrorResponse = { code, message ->
                    if (requestVersion == requestSeq) {
                        _currentState.value = CurrentError(roomId, expectedEventId,message, code)
                    }
                    true
                }
            )
        }
    }

    /**
     * Holds CurrentState.Idle, LoadingRoomState while a request is pending, then
     * RoomGiftStatSuccess or CurrentError. Each state is tagged with the room id and the expected
     * event id.
     */
    val _currentState = MutableLiveData<Any>(CurrentState.Idle)

    val currentState: LiveData<Any> = _currentState

    /**
     * 取消游戏
     */
    fun cancel(params: Map<String, String>, headers: Map<String, String>) {
        viewModelScope.launch {
            asynchronousResultMango<RoomGiftStatSnapshotResponse>(
                "cancelRoomGiftStat",
                loading = {
                    (ApiClient.getService() as LiveApi).cancelRoomGiftStat(params, headers)
                },
                onSuccess = { response ->
                    _cancelState.value = CancelSuccess(response)
                },
                onFailure = { _, message ->
                    _cancelState.value = CancelError(message, null)
                },
                onErrorResponse = { code, message ->
                    // 70039：结算中
                    _cancelState.value = if (code == 70039) {
                        CancelSettling(message)
                    } else {
                        CancelError(message, code)
                    }
                    true
                }
            )
        }
    }


    var isFetching: Boolean = false

    fun cancel(roomId: Long) {
        // A second cancel while one is pending is ignored, as is a room id of zero or less.
        // CancelingState is set before the request, so repeated calls stop at this check.
        if (_cancelState.value is CancelingState || roomId <= 0L) return
        _cancelState.setValue(CancelingState.Instance)

        val httpParameters = ParamMapFactory.createParamMap()
        // roomId is added through putBuilderCombined, and the returned rData signs the map for the
        // cancel path appended to MiscUtils2.tokenPrefix.
        val rData = putBuilderCombined(roomId, httpParameters, "roomId")
        val headers = rData.getSignHeader(MiscUtils2.tokenPrefix + "/activity/roomGiftStat/cancel", null, httpParameters)

        cancel(httpParameters, headers)
    }

    fun fetchCurrent(roomId: Long, activityId: Long) {
        // Both ids must be positive. A call for the same room and event that is already loading
        // returns without sending a second request.
        if (roomId <= 0L || activityId <= 0L) return
        val current = _currentState.value
        if (current is LoadingRoomState && current.roomId == roomId && current.expectedEventId == activityId) {
            return
        }
        // The sequence is raised before the loading state is published, so a request still in
        // flight for an older call can no longer write its result.
        val seq = ++requestSeq
        _currentState.setValue(LoadingRoomState(roomId, activityId))
        val httpParameters = ParamMapFactory.createParamMap()
        val rData = putBuilderCombined(roomId, httpParameters, "roomId")
        val headers = rData.getSignHeader(MiscUtils2.tokenPrefix + "/activity/roomGiftStat/current", null, httpParameters)

        fetchCurrent(seq, roomId, activityId, httpParameters, headers)
    }

    /**
     * The ranking rows after [offset] (RoomCountDownRankDialog's load-more); [onResult] gets the page,
     * or a failure with the server's or the network's message.
     */
    fun loadRoomRankMore(
        roomId: Long,
        eventId: Long,
        module: String,
        offset: Int,
        limit: Int,
        onResult: (Result<RoomGiftStatRankPage?>) -> Unit,
    ) {
        // Rank pages do not go through LiveData: the result is handed to onResult. limit is the
        // value passed through putBuilderCombined.
        val httpParameters = ParamMapFactory.createParamMap()
        httpParameters["roomId"] = roomId.toString()
        httpParameters["eventId"] = eventId.toString()
        httpParameters["module"] = module
        httpParameters["offset"] = offset.toString()
        val rData = putBuilderCombined(limit.toLong(), httpParameters, "limit")
        val headers = rData.getSignHeader(MiscUtils2.tokenPrefix + "/activity/roomGiftStat/rank", null, httpParameters)
        viewModelScope.launch {
            // A failure without a throwable becomes an IllegalStateException that carries the
            // message. No onErrorResponse handler is given here.
            asynchronousResultMango<RoomGiftStatRankPage>(
                "roomGiftStatRank",
                loading = { (ApiClient.getService() as LiveApi).getRoomGiftStatRank(httpParameters, headers) },
                onSuccess = { page -> onResult(Result.success(page)) },
                onFailure = { error, message -> onResult(Result.failure(error ?: IllegalStateException(message))) },
            )
        }
    }

    fun start(roomId: Long, durationSeconds: Long) {
        // Ignored while a start is pending, or when the room id or the duration is not positive.
        // StartingState is set before the request is sent.
        if (_startState.value is StartingState || roomId <= 0L || durationSeconds <= 0L) return
        _startState.setValue(StartingState.Instance)

        val httpParameters = ParamMapFactory.createParamMap()
        httpParameters["roomId"] = roomId.toString()
        // roomId goes into the map as text and durationSeconds goes in through putBuilderCombined.
        // rData then signs the map for the start path.
        val rData = putBuilderCombined(durationSeconds, httpParameters, "durationSeconds")
        val headers = rData.getSignHeader(MiscUtils2.tokenPrefix + "/activity/roomGiftStat/start", null, httpParameters)

        start(httpParameters, headers)
    }
}
