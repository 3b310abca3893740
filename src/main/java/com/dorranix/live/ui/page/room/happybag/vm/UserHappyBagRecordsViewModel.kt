/*
 * Requests one page of a user's sent or received happy bag records and publishes each stage of the
 * load to uiState. The public loadRecords builds the page parameters and the endpoint path, signs
 * them, and hands off to the private overload. That overload calls the matching LiveApi method
 * inside viewModelScope and maps the response items into HappyBagRecordItem. Results come back
 * through onRecordsLoaded, which merges the page into records and updates page and total, or
 * through onLoadFailed, which leaves all three unchanged.
 */
package com.dorranix.live.ui.page.room.happybag.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.base.BaseViewModel
import com.dorranix.live.ui.base.asynchronousResultMango
import com.dorranix.live.ui.page.room.happybag.enums.HappyBagUserRecordType
import com.dorranix.live.ui.page.room.happybag.enums.UserHappyBagRecordsLoadType
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.HappyBagLoadError
import unnamed.HappyBagRecordItem
import unnamed.LoadingState2
import unnamed.MiscUtils2
import unnamed.ParamMapFactory
import unnamed.RecordsLoadedState
import unnamed.HappyBagRecordsIdle
import unnamed.ServiceFactory2

/**
 * Loads the sent or received happy bag records 20 at a time. Page 1 replaces the list and later
 * pages are appended to it. The loading flag is true from the request until one of the two
 * callbacks runs.
 */
class UserHappyBagRecordsViewModel : BaseViewModel() {
    /**
     * Starts as HappyBagRecordsIdle and then holds a LoadingState2, HappyBagLoadError or
     * RecordsLoadedState; the type is Any, so observers have to check which one arrived.
     */
    val uiState = MutableLiveData<Any>(HappyBagRecordsIdle.INSTANCE)
    var records: List<HappyBagRecordItem> = emptyList()
    /**
     * Last page number that loaded successfully, 0 before any success; a failed load does not
     * change it.
     */
    var page = 0
    var total = 0L
    var loading = false

    fun loadRecords(recordType: HappyBagUserRecordType, loadType: UserHappyBagRecordsLoadType, pageNumber: Int) {
        loading = true
        // MutableLiveData.value must be set on the main thread, so this method has to be called
        // from there.
        uiState.value = LoadingState2(loadType)
        val param = ParamMapFactory.createMap()
        param["pageNumber"] = pageNumber.toString()
        param["pageSize"] = "20"
        val prefix = MiscUtils2.tokenPrefix
        // This path is used only to compute the sign header; the private overload picks the
        // service method again from recordType, so each branch here must stay paired with the
        // branch there.
        val endpoint = when (recordType) {
            HappyBagUserRecordType.SENT -> prefix + "/activityserv/happyBag/sent/list"
            HappyBagUserRecordType.RECEIVED -> prefix + "/activityserv/happyBag/received/list"
        }

        // The sign header is computed over this exact param map, and the same map is sent with the
        // request, so the signed values match the sent ones.
        val signHeader = OkHttpManagerCherry.getInstance().getSignHeader(endpoint, null, param)
        loadRecords(recordType, param, signHeader, loadType, pageNumber)
    }

    /**
     * Keeps the records already shown; loadType tells the UI which kind of load failed.
     */
    fun onLoadFailed(loadType: UserHappyBagRecordsLoadType, message: String) {
        loading = false
        uiState.value = HappyBagLoadError(loadType, message)
    }

    fun onRecordsLoaded(
        loadType: UserHappyBagRecordsLoadType,
        pageNumber: Int,
        newItems: List<HappyBagRecordItem>,
        serverTotal: Long,
    ) {
        loading = false
        // Only page 1 replaces the list; any other number, including 0 or a page loaded again,
        // goes through the append-and-dedupe path.
        val mergedList = if (pageNumber == 1) {
            newItems
        } else {
            // Append the next page, dropping records that are already present. If the same
            // happyBagId arrives twice, the copy already in the list wins and later duplicates are
            // dropped.
            (records + newItems).distinctBy { it.happyBagId }
        }
        records = mergedList
        page = pageNumber

        // Keeps total from falling below what is held: if the server reports 0 while 20 items are
        // merged, total becomes 20.
        val safeTotal = maxOf(serverTotal, mergedList.size.toLong())
        total = safeTotal

        // Example: 20 new items, 40 records and a total of 45 give true. An empty page gives false
        // even when records.size is still below total, so paging stops. A page made up only of
        // duplicates is non-empty, so hasMore can stay true.
        val hasMore = newItems.isNotEmpty() && records.size < total
        uiState.value = RecordsLoadedState(loadType, records, safeTotal, hasMore)
    }

    /** 按记录类型（发出/收到）加载福袋记录；成功时转换后交给 [onRecordsLoaded]，失败或无数据时回调 [onLoadFailed]。 */
    private fun loadRecords(
        recordType: HappyBagUserRecordType,
        params: Map<String, String>,
        headers: Map<String, String>,
        loadType: UserHappyBagRecordsLoadType,
        pageNumber: Int,
    ) {
        viewModelScope.launch {
            val service: LiveApi = ServiceFactory2.liveApi()
            when (recordType) {
                HappyBagUserRecordType.SENT ->
                    asynchronousResultMango(
                        "loadHappyBagSentRecords",
                        { service.getHappyBagSentList(params, headers) },
                        { response ->
                            when {
                                // A null response is reported as a failure with an empty message.
                                response == null -> onLoadFailed(loadType, "")
                                else ->
                                    onRecordsLoaded(
                                        loadType,
                                        pageNumber,
                                        // 跳过 id 无效的记录
                                        response.list.mapNotNull { item ->
                                            item.happyBagId.takeIf { it > 0 }?.let {
                                                // For sent bags, the peer fields come from the room
                                                // and the refunded amount comes from the server.
                                                HappyBagRecordItem(
                                                    item.happyBagId, // happyBagId
                                                    item.sendAmount, // amount
                                                    item.refundedAmount, // refundedAmount
                                                    item.sendTime, // sendTime
                                                    item.roomAvatar, // peerAvatar
                                                    item.roomName, // peerNick
                                                    item.hasGifRight, // hasGifRight
                                                    item.colorName, // colorName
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
                    asynchronousResultMango(
                        "loadHappyBagReceivedRecords",
                        { service.getHappyBagReceivedList(params, headers) },
                        { response ->
                            when {
                                response == null -> onLoadFailed(loadType, "")
                                else ->
                                    onRecordsLoaded(
                                        loadType,
                                        pageNumber,
                                        // 跳过 id 无效的记录
                                        response.list.mapNotNull { item ->
                                            item.happyBagId.takeIf { it > 0 }?.let {
                                                // Received bags carry no refund, so refundedAmount
                                                // is 0, and receiveTime fills the sendTime slot; the
                                                // peer is the sender.
                                                HappyBagRecordItem(
                                                    item.happyBagId, // happyBagId
                                                    item.receiveAmount, // amount
                                                    0L, // refundedAmount
                                                    item.receiveTime, // sendTime
                                                    item.senderAvatar, // peerAvatar
                                                    item.senderNick, // peerNick
                                                    item.hasGifRight, // hasGifRight
                                                    item.colorName, // colorName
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
}
