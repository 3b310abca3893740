/*
 * Sends four room gift-stat requests (settle, start, current and cancel) through
 * asynchronousResultMango inside viewModelScope. Each outcome becomes a result object posted to
 * its own LiveData typed as Any, so observers must check the concrete type. Settlement answers
 * code 70039 by calling itself again after a random delay, up to three times. The current-stat
 * request publishes only while its requestVersion still equals requestSeq, so a caller that wants
 * older answers ignored must change requestSeq before each new call.
 */
package com.dorranix.live.ui.page.room.countdowngame

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.BaseViewModel
import com.dorranix.live.ui.base.asynchronousResultMango
import com.dorranix.live.ui.page.room.countdowngame.model.RoomGiftStatSettlementResponse
import com.dorranix.live.ui.page.room.countdowngame.model.RoomGiftStatSnapshotResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import unnamed.ApiClient
import unnamed.CancelError
import unnamed.CancelSettling
import unnamed.CancelSuccess
import unnamed.CurrentError
import unnamed.CurrentSuccess
import unnamed.LiveApi
import unnamed.PageError
import unnamed.SettlementSuccess
import unnamed.StartError
import unnamed.StartSuccess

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
     * This class only ever resets this flag to false, on every final settlement outcome; during
     * 70039 retries it keeps whatever value the caller set.
     */
    var isSettlementLoadingMore = false

    // 只接受与该序号一致的 fetchCurrent 结果
    var requestSeq: Long = 0L

    // ========================================================================
    // LiveData
    // ========================================================================

    private val _settlementState = MutableLiveData<Any>()

    /**
     * Emits either SettlementSuccess or PageError carrying the requested page number.
     */
    val settlementResult: LiveData<Any> = _settlementState

    private val _startState = MutableLiveData<Any>()

    val startResult: LiveData<Any> = _startState

    private val _cancelState = MutableLiveData<Any>()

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
        viewModelScope.launch {
            // The first attempt starts with a retry count of 0; only the internal function
            // increments it.
            fetchSettlementPageInternal(roomId, eventId, pageNumber, params, headers, 0)
        }
    }

    /**
     * Each retry runs as a nested suspend call inside the onErrorResponse callback, so the
     * launched coroutine stays busy until the final outcome.
     */
    private suspend fun fetchSettlementPageInternal(
        roomId: Long,
        eventId: Long,
        pageNumber: Int,
        params: Map<String, String>,
        headers: Map<String, String>,
        settlingRetryCount: Int = 0,
    ) {
        asynchronousResultMango<RoomGiftStatSettlementResponse?>(
            "settlementRoomGiftStat",
            loading = {
                (ApiClient.getService() as LiveApi).settleRoomGiftStat(params, headers)
            },
            onSuccess = { response ->
                isSettlementLoadingMore = false
                _settlementState.value = if (response != null && response.roomId == roomId && response.eventId == eventId) {
                    // A response is accepted only when it is non-null and its roomId and eventId
                    // match the arguments.
                    SettlementSuccess(response)
                } else {
                    // A null response, or one for another room or event, becomes a page error with
                    // an empty message and a null code.
                    PageError(pageNumber, "", null)
                }
            },
            onFailure = { _, message ->
                isSettlementLoadingMore = false
                _settlementState.value = PageError(pageNumber, message, null)
            },
            onErrorResponse = { code, message ->
                when (code) {
                    // 70039 means settlement is still in progress, so it is retried rather than
                    // reported.
                    70039 -> {
                        // Retry counts 0, 1 and 2 each allow one more attempt, so there are at
                        // most four requests in all. Random.nextLong excludes its upper bound, so
                        // each wait is 500 to 1500 ms, adding 1.5 to 4.5 s in the worst case.
                        if (settlingRetryCount < 3) {
                            // 保持 isLoadingMore=true，等待后重试
                            delay(Random.nextLong(500, 1501))
                            fetchSettlementPageInternal(
                                roomId, eventId, pageNumber, params, headers,
                                settlingRetryCount = settlingRetryCount + 1
                            )
                        } else {
                            // The fourth consecutive 70039 ends the retries and reports it as a
                            // page error with its code.
                            isSettlementLoadingMore = false
                            _settlementState.value = PageError(pageNumber, message, code)
                        }
                    }
                    else -> {
                        isSettlementLoadingMore = false
                        // Any other server code fails immediately, with no retry.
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
            asynchronousResultMango<RoomGiftStatSnapshotResponse?>(
                "startRoomGiftStat",
                loading = {
                    (ApiClient.getService() as LiveApi).startRoomGiftStat(params, headers)
                },
                onSuccess = { response ->
                    _startState.value = if (response != null) {
                        // A null body is reported as StartError with an empty message, not as
                        // success.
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
        // The version check happens when each callback runs, not at launch. For example, a call
        // made with version 5 is dropped if requestSeq has become 6 before its response arrives.
        // This applies to success and errors alike.
        viewModelScope.launch {
            asynchronousResultMango<RoomGiftStatSnapshotResponse?>(
                "currentRoomGiftStat",
                loading = {
                    (ApiClient.getService() as LiveApi).getCurrentRoomGiftStat(params, headers)
                },
                onSuccess = { response ->
                    if (requestVersion == requestSeq) {
                        _currentState.value = if (response!=null){
                            // The roomId and expectedEventId come from the call's arguments, not
                            // from the response, and are not compared against it.
                            CurrentSuccess(roomId, expectedEventId, response)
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
     * This is declared below fetchCurrent but is initialised when the object is constructed, so it
     * exists before any request can complete.
     */
    private val _currentState = MutableLiveData<Any>()

    val currentResult: LiveData<Any> = _currentState

    /**
     * 取消游戏
     */
    fun cancel(params: Map<String, String>, headers: Map<String, String>) {
        viewModelScope.launch {
            // Unlike start, a null response is not checked here and is passed straight into
            // CancelSuccess.
            asynchronousResultMango<RoomGiftStatSnapshotResponse?>(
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
                        // For cancel, 70039 is not retried; it is surfaced as its own
                        // CancelSettling state so the UI can tell it apart from other errors.
                        CancelSettling(message)
                    } else {
                        CancelError(message, code)
                    }
                    true
                }
            )
        }
    }
}
