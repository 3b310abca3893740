/*
 * Runs four happy bag requests along one path: build a parameter map, sign the endpoint URL with
 * that map, call the API in a coroutine on this view model's scope, and publish loading, success
 * or failure to the matching ObservableData. Room list results carry a sequence number so only the
 * latest load is published. Sends keep their request in pendingSendRequest, so a send the server
 * reports as still processing is retried with the same request. A successful receive patches the
 * loaded room list.
 */
package com.dorranix.live.ui.page.room.happybag.vm

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.base.BaseViewModel
import com.dorranix.live.ui.page.room.happybag.model.HappyBagRoomListItem
import unnamed.putBuilderCombined
import unnamed.HappyBagApi
import unnamed.ReceiveFailedState
import unnamed.ReceiveSuccessState
import unnamed.RequestErrors
import unnamed.RoomItemsError
import unnamed.SendFailedState
import unnamed.SendSuccessState
import unnamed.CoroutineLauncher
import unnamed.LoadingState
import unnamed.HappyBagSendLoading
import unnamed.MiscUtils2
import unnamed.ObjectHolder
import unnamed.ObservableData
import unnamed.ParamMapFactory
import unnamed.ReceiveParams
import unnamed.RoomItemsLoading
import unnamed.RoomItemsSuccess
import unnamed.SendInitialState
import unnamed.SendType
import unnamed.HappyBagReceiveIdle
import unnamed.ViewModelScopeProvider

class HappyBagViewModel : BaseViewModel() {

    val configState = ObservableData<HappyBagConfigLoadState>()
    /**
     * These states are typed as Any because each holds several unrelated state classes, so readers
     * must check the concrete type, as receiveHappyBag and markHappyBagReceived do with
     * RoomItemsSuccess.
     */
    val sendState = ObservableData<Any>(SendInitialState)
    val roomListState = ObservableData<Any>(ObjectHolder.INSTANCE)
    val receiveState = ObservableData<Any>(HappyBagReceiveIdle.INSTANCE)

    /**
     * Each fetchRoomHappyBagList call with a valid room id increments this. Only the coroutine
     * whose captured number still equals it may publish.
     */
    private var requestSeq = 0L
    /**
     * This is set when a send starts. It is cleared on success or on a failure not classed as
     * processing. While it is set, it overrides the argument passed to sendHappyBag.
     */
    var pendingSendRequest: SendType? = null

    fun fetchHappyBagConfig() {
        // Repeat calls are dropped while a load runs. After Success or Error, a new call loads
        // again.
        if (configState.value is HappyBagConfigLoadState.Loading) return
        configState.setValue(HappyBagConfigLoadState.Loading)
        val paramMap = ParamMapFactory.create()
        // The header is derived from the URL and the same paramMap later sent, so both must
        // describe the same request.
        val signHeader = OkHttpManagerCherry
            .getInstance()
            .getSignHeader(MiscUtils2.baseUrl + "/activityserv/happyBag/config", null, paramMap)
        CoroutineLauncher.launch(
            ViewModelScopeProvider.scopeOf(this),
            null,
            null,
            {
                try {
                    val result = HappyBagApi.fetchHappyBagConfig(paramMap, signHeader)
                    configState.setValue(HappyBagConfigLoadState.Success(result))
                } catch (e: Exception) {
                    configState.setValue(
                        HappyBagConfigLoadState.Error(e.message ?: "Failed to load config")
                    )
                }
            },
            3
        )
    }

    fun fetchRoomHappyBagList(roomId: Long) {
        // Non-positive ids return without touching roomListState.
        if (roomId <= 0L) return
        // Sequence number lets the coroutine detect that a newer request superseded it
        val currentRequestSeq = ++requestSeq
        roomListState.setValue(RoomItemsLoading(roomId))
        val paramMap = ParamMapFactory.create()
        // Unlike the other methods, the header comes from the object that putBuilderCombined
        // returns, not straight from OkHttpManagerCherry.getInstance().
        val signHeader = putBuilderCombined(roomId, paramMap, "roomId")
            .getSignHeader(MiscUtils2.baseUrl + "/activityserv/happyBag/room/list", null, paramMap)
        CoroutineLauncher.launch(
            ViewModelScopeProvider.scopeOf(this),
            null,
            null,
            {
                try {
                    val response = HappyBagApi.fetchRoomHappyBagList(paramMap, signHeader)
                    // Example: loading room 5 (seq 1) and then room 7 (seq 2) leaves requestSeq at
                    // 2. Room 5's late response then fails this check and is dropped. The error
                    // branch applies the same test.
                    if (currentRequestSeq == requestSeq) {
                        // A null list is published as an empty one.
                        roomListState.setValue(
                            RoomItemsSuccess(
                                roomId,
                                response.list.orEmpty()
                            )
                        )
                    }
                } catch (e: Exception) {
                    if (currentRequestSeq == requestSeq) {
                        roomListState.setValue(
                            RoomItemsError(
                                roomId = roomId,
                                message = e.message ?: "Failed to load room list"
                            )
                        )
                    }
                }
            },
            3
        )
    }

    fun sendHappyBag(sendRequest: SendType?) {
        // Only one send runs at a time. A call made while a send is loading is dropped, along with
        // its sendRequest.
        if (sendState.value is HappyBagSendLoading) return
        // A still pending request takes precedence over the new one
        val request = pendingSendRequest ?: sendRequest ?: return
        // The request is stored before the call, so a failure classed as processing leaves it in
        // place for the next send.
        pendingSendRequest = request
        sendState.setValue(HappyBagSendLoading(request))
        val paramMap = ParamMapFactory.create()
        // Because requestId comes from the stored request, a retry of a pending send carries the
        // same requestId as the first attempt.
        paramMap.putAll(
            mapOf(
                "requestId" to request.requestId,
                "roomId" to request.roomId.toString(),
                "happyBagType" to request.happyBagType.toString(),
                "totalAmount" to request.totalAmount.toString(),
                "totalCount" to request.totalCount.toString(),
                "countdownSeconds" to request.countdownSeconds.toString(),
                "messageType" to request.messageType.toString(),
                "message" to request.message
            )
        )
        val signHeader = OkHttpManagerCherry
            .getInstance()
            .getSignHeader(MiscUtils2.baseUrl + "/activityserv/happyBag/send", null, paramMap)
        CoroutineLauncher.launch(
            ViewModelScopeProvider.scopeOf(this),
            null,
            null,
            {
                try {
                    val response = HappyBagApi.sendHappyBag(paramMap, signHeader)
                    // Any non-zero code is a failure, and isProcessingStatus decides whether the
                    // request stays pending.
                    if (response.code != 0) {
                        val isProcessing = isProcessingStatus(response.code, response.msg)
                        // Example: code 503 counts as processing, so the request stays pending and
                        // the next sendHappyBag resends it. Code 400 with a message matching no
                        // marker clears it.
                        if (!isProcessing) {
                            pendingSendRequest = null
                        }
                        sendState.setValue(
                            SendFailedState(
                                request = request,
                                code = response.code,
                                message = response.msg,
                                isProcessing = isProcessing
                            )
                        )
                        return@launch
                    }
                    pendingSendRequest = null
                    sendState.setValue(
                        SendSuccessState(
                            request = request,
                            response = response
                        )
                    )
                } catch (e: Exception) {
                    // Exceptions leave pendingSendRequest set, so the next send retries this
                    // request. The failure is published only while this request is still the
                    // pending one.
                    if (pendingSendRequest == request) {
                        sendState.setValue(
                            SendFailedState(
                                request = request,
                                code = RequestErrors.requesFaiedCode(),
                                message = e.message ?: RequestErrors.requesFaiedMsg(),
                                isProcessing = false
                            )
                        )
                    }
                }
            },
            3
        )
    }

    fun receiveHappyBag(receiveParams: ReceiveParams): Boolean {
        // The bags shown are those of the room whose list was loaded.
        val roomId = (roomListState.value as? RoomItemsSuccess)?.roomId ?: 0L
        val happyBagId = receiveParams.id
        // This returns false without a request when a receive is already loading, the bag id is
        // non-positive, or no room list has loaded (roomId is then 0).
        if (receiveState.value is LoadingState || happyBagId <= 0L || roomId <= 0L) return false
        receiveState.setValue(LoadingState(receiveParams))
        val paramMap = ParamMapFactory.create()
        paramMap.putAll(
            mapOf(
                "happyBagId" to happyBagId.toString(),
                "roomId" to roomId.toString()
            )
        )
        val signHeader = OkHttpManagerCherry
            .getInstance()
            .getSignHeader(MiscUtils2.baseUrl + "/activityserv/happyBag/receive", null, paramMap)
        CoroutineLauncher.launch(
            ViewModelScopeProvider.scopeOf(this),
            null,
            null,
            {
                try {
                    val response = HappyBagApi.receiveHappyBag(paramMap, signHeader)
                    if (response.code != 0) {
                        receiveState.setValue(
                            ReceiveFailedState(
                                receiveParams = receiveParams,
                                code = response.code,
                                message = response.msg
                            )
                        )
                        return@launch
                    }
                    // The list is patched before success is published, so an observer reacting to
                    // success already sees the bag marked received. A missing data block records
                    // the amount as 0.
                    markHappyBagReceived(
                        receiveParams = receiveParams,
                        receiveAmount = response.data?.receiveAmount ?: 0L
                    )
                    receiveState.setValue(
                        ReceiveSuccessState(
                            receiveParams = receiveParams,
                            response = response
                        )
                    )
                } catch (e: Exception) {
                    receiveState.setValue(
                        ReceiveFailedState(
                            receiveParams = receiveParams,
                            code = RequestErrors.requesFaiedCode(),
                            message = e.message ?: RequestErrors.requesFaiedMsg()
                        )
                    )
                }
            },
            3
        )
        // True only means a request was launched. The outcome arrives through receiveState.
        return true
    }

    private fun markHappyBagReceived(receiveParams: ReceiveParams, receiveAmount: Long) {
        val currentState = roomListState.value
        // Only patches a loaded list, the one the grab was made from. A list that is still
        // loading or has failed is left as it is.
        if (currentState !is RoomItemsSuccess) return
        // Items whose happyBagId matches the received id are replaced by a marked copy. All other
        // items are kept as they are.
        val updatedItems = (currentState.items as List<HappyBagRoomListItem>).map { item ->
            if (item.happyBagId == receiveParams.id) {
                item.copy(
                    received = true,
                    receiveAmount = receiveAmount
                )
            } else {
                item
            }
        }
        // The state object is replaced with a new RoomItemsSuccess carrying the same roomId,
        // rather than the old list being changed.
        roomListState.setValue(
            RoomItemsSuccess(
                currentState.roomId,
                updatedItems
            )
        )
    }

    companion object {
        private val errorCodeRange = 500..599

        /**
         * A failed send counts as still processing when the code is 202, the code lies in 500 to
         * 599, or the message contains any listed marker. The English markers ignore case, and the
         * others must match exactly. Example: code 1 with message "Processing" returns true.
         */
        private fun isProcessingStatus(code: Int, message: String): Boolean {
            return code == 202 || code in errorCodeRange || message.contains("处理中") ||
                message.contains("系统异常") || message.contains("processing", ignoreCase = true) ||
                message.contains("in progress", ignoreCase = true)
                || message.contains("system exception", ignoreCase = true)
                || message.contains("system error", ignoreCase = true)
        }
    }
}
