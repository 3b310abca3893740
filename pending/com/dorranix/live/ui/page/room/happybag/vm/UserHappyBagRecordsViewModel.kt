package com.dorranix.live.ui.page.room.happybag.vm

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResult
import com.dorranix.live.ui.page.room.happybag.enums.HappyBagUserRecordType
import com.dorranix.live.ui.page.room.happybag.enums.UserHappyBagRecordsLoadType
import kotlinx.coroutines.launch
import unnamed.HappyBagApiService
import unnamed.HappyBagRecordItem
import unnamed.ServiceFactory

/** 按记录类型（发出/收到）加载福袋记录；成功时转换后交给 [onRecordsLoaded]，失败或无数据时回调 [onLoadFailed]。 */
internal fun UserHappyBagRecordsViewModel.loadRecords(
    recordType: HappyBagUserRecordType,
    params: Map<String, String>,
    headers: Map<String, String>,
    loadType: UserHappyBagRecordsLoadType,
    pageNumber: Int,
) {
    // Runs in viewModelScope, so no callback fires once the ViewModel is cleared.
    viewModelScope.launch {
        // A service instance is obtained on each call; loadType and pageNumber are only passed
        // through to the callbacks.
        val service: HappyBagApiService = ServiceFactory.createService()
        when (recordType) {
            HappyBagUserRecordType.SENT ->
                asynchronousResult(
                    "loadHappyBagSentRecords",
                    { service.getHappyBagSentList(params, headers) },
                    { response ->
                        when {
                            // A null response is reported as a failure with an empty message
                            // rather than as an empty page, so the caller cannot tell it apart
                            // from a request error.
                            response == null -> onLoadFailed(loadType, "")
                            else ->
                                onRecordsLoaded(
                                    loadType,
                                    pageNumber,
                                    // 跳过 id 无效的记录
                                    response.list.mapNotNull { item ->
                                        item.happyBagId.takeIf { it > 0 }?.let {
                                            // Records whose happyBagId is 0 or negative are
                                            // dropped, but total still comes from the response, so
                                            // it can exceed the number of items passed on. For
                                            // sent records the peer is the room, not a user.
                                            HappyBagRecordItem(
                                                happyBagId = item.happyBagId,
                                                amount = item.sendAmount,
                                                refundedAmount = item.refundedAmount,
                                                sendTime = item.sendTime,
                                                peerNick = item.roomName,
                                                peerAvatar = item.roomAvatar,
                                                hasGifRight = item.hasGifRight,
                                                colorName = item.colorName,
                                            )
                                        }
                                    },
                                    response.total,
                                )
                        }
                    },
                    { _, msg -> onLoadFailed(loadType, msg) },
                )
            HappyBagUserRecordType.RECEIVED ->
                asynchronousResult(
                    "loadHappyBagReceivedRecords",
                    { service.getHappyBagReceivedList(params, headers) },
                    { response ->
                        when {
                            // Same null rule as the sent branch.
                            response == null -> onLoadFailed(loadType, "")
                            else ->
                                onRecordsLoaded(
                                    loadType,
                                    pageNumber,
                                    // 跳过 id 无效的记录
                                    response.list.mapNotNull { item ->
                                        item.happyBagId.takeIf { it > 0 }?.let {
                                            // Received records never carry a refund, so
                                            // refundedAmount is fixed at 0 and the peer is the
                                            // sender.
                                            HappyBagRecordItem(
                                                happyBagId = item.happyBagId,
                                                amount = item.receiveAmount,
                                                refundedAmount = 0L,
                                                sendTime = item.receiveTime,
                                                peerNick = item.senderNick,
                                                peerAvatar = item.senderAvatar,
                                                hasGifRight = item.hasGifRight,
                                                colorName = item.colorName,
                                            )
                                        }
                                    },
                                    response.total,
                                )
                        }
                    },
                    { _, msg -> onLoadFailed(loadType, msg) },
                )
        }
    }
}
