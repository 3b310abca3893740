/*
 * A view model for a live room page that holds many observable data holders the page watches, and
 * fills them through signed network requests. Most requests follow one path: build a param map,
 * sign headers for the endpoint path, then either launch a coroutine block in the view model's
 * scope or subscribe an Rx call on SharedStates.secondState that is observed on the main thread.
 * Room entry is coordinated through resolveEntry, reportEnter and exitRoom, which share the
 * FlagState stored on a RoomEntryRequest. resolveEntry computes that state once, reportEnter quits
 * the old room at most once, and exitRoom cancels pending entry work and then mutes, quits or does
 * neither. cacheRoomEntry is the shared quit call.
 */
package com.dorranix.live.ui.page.room.main

import android.os.SystemClock
import androidx.databinding.ObservableField
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.core.manager.recovery.RoomStateRecoveryManager
import com.dorranix.live.data.bean.room.MicConfigSeed
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed
import com.dorranix.live.ui.base.BaseViewModel
import unnamed.ActivityInfo
import unnamed.ApiClient
import unnamed.AppApplication
import unnamed.Callback10
import unnamed.ChatRoomController
import unnamed.CommonHelper
import unnamed.ConsumerLogger
import unnamed.CoroutineLauncher
import unnamed.EntryJob
import unnamed.FlagState
import unnamed.LiveApi
import unnamed.MainScheduler
import unnamed.ManagerListCallback
import unnamed.MiscUtils
import unnamed.MiscUtils2
import unnamed.ObjectsUtil
import unnamed.ObservableData
import unnamed.ParamMapFactory
import unnamed.RoomActionCallable
import unnamed.RoomAllDoingsObserver
import unnamed.RoomChatManager
import unnamed.RoomChatState
import unnamed.RoomEntryRequest
import unnamed.RoomIdentity
import unnamed.RoomInfo
import unnamed.RoomPkPresenter
import unnamed.ScopedRepository
import unnamed.ServiceFactory2
import unnamed.ServiceLocator
import unnamed.SharedStates
import unnamed.StateHolder8
import unnamed.SwitchInfoCallback
import unnamed.SwitchableCallback
import unnamed.TextUtils3
import unnamed.UserSession
import unnamed.ViewModelScopeProvider

class RoomMainViewModelFig : BaseViewModel() {

    /**
     * Entry in progress. exitRoom reads it, clears it and cancels its scope, then uses its config
     * and listener to decide whether to mute or quit.
     */
    var pendingEntry: ScopedRepository? = null
    /**
     * Cancelled and cleared by exitRoom together with pendingEntry.
     */
    var entryJob: EntryJob? = null

    var lastEnterTime: Long = 0

    var cachedRoomId: Long? = null

    val loadingLiveData: ObservableData<Any?> = ObservableData()
    /**
     * Read once at construction. resolveEntry uses it as the key for the saved room id, while
     * getPkButtonText and saveFootprint read the uid again on each call.
     */
    val currentUid: Long = (ServiceLocator.get(UserSession::class.java)).uid
    val roomLiveData: ObservableData<Any?> = ObservableData()
    val pageLiveData: ObservableData<Any?> = ObservableData()
    val titleField: ObservableField<Any?> = ObservableField()

    init {
        ObservableField<Any?>()
        ObservableField<Any?>()
        ObservableField<Any?>()
    }

    val micLiveData: ObservableData<Any?> = ObservableData()
    val micStateLiveData: ObservableData<Any?> = ObservableData()
    val giftStatRefreshLiveData: ObservableData<Any?> = ObservableData()
    val mgrListLiveData: ObservableData<Any?> = ObservableData()
    val giftLiveData: ObservableData<Any?> = ObservableData()
    val footprintLiveData: ObservableData<Any?> = ObservableData()
    val refreshFlag: ObservableData<Any?> = ObservableData(false)
    val pendingFlag: ObservableData<Any?> = ObservableData(false)
    val fansLiveData: ObservableData<Any?> = ObservableData()
    val rankLiveData: ObservableData<Any?> = ObservableData()
    val enterLiveData: ObservableData<Any?> = ObservableData()

    init {
        ObservableData<Any?>()
    }

    val activityLiveData: ObservableData<Any?> = ObservableData()
    val hostLiveData: ObservableData<Any?> = ObservableData()
    val stateLiveData: ObservableData<Any?> = ObservableData()
    val banLiveData: ObservableData<Any?> = ObservableData()
    val chatLiveData: ObservableData<Any?> = ObservableData()
    val onlineLiveData: ObservableData<Any?> = ObservableData()
    val kickLiveData: ObservableData<Any?> = ObservableData()
    val pkInfoLiveData: ObservableData<Any?> = ObservableData()
    val pkSocketLiveData: ObservableData<Any?> = ObservableData()
    val shareLiveData: ObservableData<Any?> = ObservableData()
    val reportLiveData: ObservableData<Any?> = ObservableData()

    init {
        ObservableData<Any?>()
    }

    val roomStoryVideoUrlLiveData: ObservableData<Any?> = ObservableData()
    val seatLiveData: ObservableData<Any?> = ObservableData()
    val inviteLiveData: ObservableData<Any?> = ObservableData()
    val realtimeLiveData: ObservableData<Any?> = ObservableData()
    val roundLiveData: ObservableData<Any?> = ObservableData()
    val playerLiveData: ObservableData<Any?> = ObservableData()
    val playersObservable: ObservableData<Any?> = ObservableData()
    val moneyLiveData: ObservableData<Any?> = ObservableData()
    val ranksLiveData: ObservableData<Any?> = ObservableData()

    /**
     * Passed to RoomAllDoingsObserver as moraHolder in loadRoomData.
     */
    val roomHelper = TextUtils3()

    var selectedMicIndex = -1

    // 麦位配置
    val micConfigLiveData: ObservableData<Any?> = ObservableData(MicConfigSeed(2, 0))
    /**
     * Same holder object as micConfigLiveData, so a value set by setMicConfig is seen under either
     * name. Before any call it holds MicConfigSeed(2, 0).
     */
    val micConfigRef: ObservableData<Any?> = micConfigLiveData

    val adornmentLiveData: ObservableData<Any?> = ObservableData()
    val subscriptionLiveData: ObservableData<Any?> = ObservableData()
    val anchorLiveData: ObservableData<Any?> = ObservableData()
    val liveDataHolder: RoomPkPresenter = RoomPkPresenter(errorReporter)

    val gameLiveData: ObservableData<Any?> = ObservableData()
    val bannerLiveData: ObservableData<Any?> = ObservableData()
    val tagLiveData: ObservableData<Any?> = ObservableData()

    /**
     * Signs headers for /room/getRoomAdornment with roomUid = s. The coroutine block receives the
     * params, the header and both callbacks, and runs in this view model's scope.
     */
    fun fetchRoomAdornment(s: String, nvxgm: RoomActionCallable?, ng: Callback10?) {
        val roomUidAdornment = ParamMapFactory.newParamMap()
        roomUidAdornment["roomUid"] = s
        val adornmentHeader = MiscUtils.signHeaders(
            MiscUtils2.tokenPrefix, "/room/getRoomAdornment",
            OkHttpManagerCherry.getInstance(), null, roomUidAdornment
        )
        CoroutineLauncher.launch(
            ViewModelScopeProvider.getScope(this),
            null,
            null,
            `RoomMainViewModelFig$getRoomAdornmentFig$1`(this, roomUidAdornment, adornmentHeader, ng, nvxgm, null),
            3
        )
    }

    // mic配置数据
    fun setMicConfig(i: Int, i1: Int) {
        // Each call sets a new MicConfigSeed instance rather than changing the old one.
        micConfigLiveData.set(
            MicConfigSeed(i, i1)
        )
    }

    /**
     * Unsigned GET to apiHost with configId = s. SwitchInfoCallback receives the target holder ng
     * and the id, so the result goes to whichever holder the caller passes.
     */
    fun fetchConfig(ng: ObservableData<Any?>, s: String?) {
        val ParamMapFactory = ParamMapFactory.newParamMap()
        ParamMapFactory.put("configId", s)
        OkHttpManagerCherry.getInstance().getRequest(
            CommonHelper.joinUrl(MiscUtils2.apiHost, "/client/config/getOne"),
            ParamMapFactory, SwitchInfoCallback(ng, s)
        )
    }

    /**
     * With no PK info, creator falls back to 0. For example, logged-in uid 1234 with no info gives
     * 0 ≠ 1234, so the accept text is shown. Only the PK creator sees the cancel text.
     */
    fun getPkButtonText(): String {
        val currentUid = (ServiceLocator.get(UserSession::class.java)).uid
        val creator = (pkInfoLiveData.get() as RoomPkInfoBeanSeed?)?.creatorUid ?: 0
        return if (currentUid == creator) {
            AppApplication.getContext().getString(R.string.hami_cancel)
        } else {
            AppApplication.getContext().getString(R.string.bell_pk_main_accept)
        }
    }

    /**
     * Nothing is sent for a self-visit or when the current uid is 0 or below. For example, uid 55
     * visiting room owner 55 sends nothing, while uid 55 visiting 77 sends roomUid "77". The
     * result reaches footprintLiveData through SwitchableCallback.
     */
    fun saveFootprint(fromType: Int, toUid: Long) {
        val fromUid = (ServiceLocator.get(UserSession::class.java)).uid

        // 自己访问自己不统计
        if (fromUid != toUid) {
            // 发一个足迹
            if (fromUid > 0) {
                val toUserId = toUid.toString()
                val signedParams = ParamMapFactory.newParamMap()
                val cherry = MiscUtils.putParams(fromType, signedParams, "footprintType", "roomUid", toUserId)
                // Params are filled through MiscUtils.putParams with the footprintType and roomUid
                // keys before signing, so the header covers them.
                val fpHeader = MiscUtils.signHeaders(MiscUtils2.tokenPrefix, "/footprintRoom/save", cherry, null, signedParams)
                val fpObservable = ApiClient.headerMap.let { _ ->
                    (ServiceFactory2.getService() as LiveApi).saveFootprintRoom(signedParams, fpHeader)
                }
                fpObservable.subscribeOn(SharedStates.secondState)
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(SwitchableCallback(fromType, footprintLiveData, 16))
            }
        }
    }

    // 取消进房任务；仍在会话中的房间标记 muted，否则按房间信息退出房间
    fun exitRoom() {
        // The entry is taken into a local and the fields are cleared first, so a second exitRoom
        // call finds nothing and does no work.
        val hg: ScopedRepository? = pendingEntry
        pendingEntry = null
        entryJob?.cancel(null)
        entryJob = null
        hg?.scope?.cancel(null)

        if (hg != null) {
            // Performs the old-room quit that resolveEntry marked, if it has not yet happened.
            reportEnter(hg.config)

            val roomChatManager = RoomChatState.getInstance()
            // Mute only when the entry found the room already active and the chat state's current
            // room is that same room id.
            val isAlreadyActive = hg.config.state?.alreadyActive == true
            if (isAlreadyActive && roomChatManager.currentRoom?.roomId == hg.config.roomInfo.roomId) {
                roomChatManager.muted = true
            }
        }

        val tg: RoomInfo? = hg?.listener
        // Quit only when a state exists and alreadyActive is false. A null state skips the quit.
        // Exceptions from building ids or quitting are caught here.
        if (hg != null && tg != null && hg.config.state?.let { !it.alreadyActive } == true) try {
            val roomId = tg.roomId.toString()
            val requestUid = tg.roomUid.toString()

            // The RoomIdentity carries the same roomId, so cacheRoomEntry always passes the
            // roomUid here.
            cacheRoomEntry(roomId, RoomIdentity(roomId, requestUid))
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Does nothing if roomLiveData is empty. Otherwise it sends two requests: an unsigned
     * manager-list GET to baseUrl, and a signed queryRoomAll call whose observer writes into
     * several holders.
     */
    fun loadRoomData(earlyGameCacheEnabled: Boolean, uploadErrorLog: Boolean) {
        val tg = roomLiveData.get() as RoomInfo? ?: return
        val roomId = tg.roomId.toString()

        val mgrParams = ParamMapFactory.newParamMap()
        mgrParams.put("roomId", roomId)
        OkHttpManagerCherry.getInstance().getRequest(
            CommonHelper.joinUrl(MiscUtils2.baseUrl, "/room/mgr/list"), mgrParams,
            ManagerListCallback(mgrListLiveData, roomId)
        )

        val allActivityParams = ParamMapFactory.newParamMap()
        allActivityParams.put("roomId", roomId)
        val allActivityHeader = MiscUtils.signHeaders(
            MiscUtils2.tokenPrefix, "/activity/queryRoomAll",
            OkHttpManagerCherry.getInstance(), null, allActivityParams
        )
        ApiClient.headerMap
        val liveApi = ServiceFactory2.getService() as LiveApi
        liveApi.queryRoomAllActivities(allActivityParams, allActivityHeader)
            .subscribeOn(SharedStates.secondState)
            .observeOn(MainScheduler.mainThread())
            .subscribe(
                RoomAllDoingsObserver().also {
                    // Fields are set before subscribe, so the observer has its flags and target
                    // holders before any result arrives on the main thread.
                    it.earlyGameCacheEnabled = earlyGameCacheEnabled
                    it.uploadErrorLog = uploadErrorLog
                    it.moraHolder = roomHelper
                    it.happyBagLive = micStateLiveData
                    it.roomId = roomId
                    it.giftStatLive = giftStatRefreshLiveData
                    it.games = micLiveData
                }
            )
    }

    // 请求成功且有数据时返回 data，否则抛出带错误码的 RoomEntryException
    suspend fun fetchRoomEntryData(ng: Callback10): Any {
        // Returns only when code is 200 and data is non-null. A 200 with null data still throws,
        // with code 200. For example, code 500 with message "busy" throws RoomEntryException(500,
        // "busy"), and a null message becomes "".
        val orange = ng.invoke() as ServiceResultOrange<*>
        val data = orange.data
        val result = if (orange.code == 200) data else null
        return result ?: throw RoomEntryException(orange.code, orange.message ?: "")
    }

    /**
     * Signs /room/mic/v2/unlock over roomId, roomUid and position, then launches the unlock block
     * in the view model scope.
     */
    fun unlockMic(tg: RoomInfo, position: String) {
        val paramMap = ParamMapFactory.newParamMap()
        paramMap.put("roomId", tg.roomId.toString())
        paramMap.put("roomUid", tg.roomUid.toString())
        paramMap.put("position", position)
        val unlockHeader = MiscUtils.signHeaders(
            MiscUtils2.tokenPrefix, "/room/mic/v2/unlock",
            OkHttpManagerCherry.getInstance(), null, paramMap
        )
        CoroutineLauncher.launch(
            ViewModelScopeProvider.getScope(this),
            null,
            null,
            `RoomMainViewModelFig$roomMicUnlockFig$1`(this, paramMap, unlockHeader, null),
            3
        )
    }

    // 已在同一房间会话中则视为继续；否则若记录了其它房间，先退出旧房间
    fun resolveEntry(nh: RoomEntryRequest): FlagState {
        // A state already computed is returned unchanged, so the decision and any old-room quit
        // below happen once per request.
        nh.state?.let { return it }

        val newRoomId = nh.roomInfo.roomId.toString()
        val currentRoom = RoomChatState.getInstance().currentRoom
        val shadowActiveId = ParamMapFactory.shadowActiveRoomId
        // Already active needs both the shadow active id and the chat state's current room to
        // equal the new id. For example, shadow "200" with current room "100" for new room "200"
        // gives false.
        val isShadowAlreadyActive = ObjectsUtil.areEqual(shadowActiveId, newRoomId)
        val isMainAlreadyActive = isShadowAlreadyActive &&
            ObjectsUtil.areEqual(currentRoom?.roomId?.toString(), newRoomId)

        // The request's last room takes priority. Otherwise the id saved under currentUid is used.
        val activeRoomId = nh.lastRoom?.roomId ?: ParamMapFactory.getSavedRoomId(currentUid.toString())

        // For example, new "200" with active "100" and not already active gives true. Active
        // "200", null or "" gives false.
        val mayNeedQuitOldRoom: Boolean = !isMainAlreadyActive &&
            !activeRoomId.isNullOrEmpty() && activeRoomId != newRoomId

        if (mayNeedQuitOldRoom) {
            val oldHandlingRoomId = checkNotNull(activeRoomId)
            // Clears the old room's recovery state and drops the shadow id, then quits the old
            // room now. roomUid is included only if lastRoom's id matches, so an id that came from
            // saved storage quits without it.
            RoomStateRecoveryManager.clearRoomState(oldHandlingRoomId)
            if (shadowActiveId != null) ParamMapFactory.removeRoomId(shadowActiveId)

            SystemClock.elapsedRealtime()
            cacheRoomEntry(oldHandlingRoomId, nh.lastRoom)
            SystemClock.elapsedRealtime()
        }

        // Stored on the request. needQuitOldRoom stays true with oldRoomQuit false, so a later
        // reportEnter still calls quitCurrentRoom once.
        val state = FlagState().apply {
            alreadyActive = isMainAlreadyActive
            needQuitOldRoom = mayNeedQuitOldRoom
        }
        nh.state = state
        return state
    }

    /**
     * Sends aid = i and type = i1 as strings. StateHolder8 receives the activity, the type and
     * subscriptionLiveData.
     */
    fun subscribeActivity(i: Int, i1: Int, q: ActivityInfo?) {
        val livestreamId = i.toString()
        val tpe = i1.toString()
        val liveData = subscriptionLiveData
        val stateHolder8 = StateHolder8(q, i1, liveData)

        val params = ParamMapFactory.newParamMap()
        params["aid"] = livestreamId
        params["type"] = tpe
        val header = MiscUtils.signHeaders(
            MiscUtils2.tokenPrefix, "/roomActivity/subscriptionActivity",
            OkHttpManagerCherry.getInstance(), null, params
        )
        ApiClient.headerMap
        val liveApi = ServiceFactory2.getService() as LiveApi
        liveApi.subscribeActivity(params, header)
            .subscribeOn(SharedStates.secondState)
            .observeOn(MainScheduler.mainThread())
            .subscribe(stateHolder8)
    }

    companion object {

        @JvmStatic
        fun sendRoomMessage(fig: RoomMainViewModelFig, s: String) {
            // Saves recovery state for room s together with the chat manager's current connection
            // flag.
            RoomStateRecoveryManager.saveRoomState(s, RoomChatManager.getInstance().isConnected())
        }

        // 需要退出旧房间且尚未退出时，退出当前房间（只执行一次）
        @JvmStatic
        fun reportEnter(nh: RoomEntryRequest) {
            val state = nh.state
            // oldRoomQuit is set before quitting, so repeated calls for the same request quit at
            // most once, even if the quit throws.
            if (state != null && state.needQuitOldRoom && !state.oldRoomQuit) {
                state.oldRoomQuit = true
                SystemClock.elapsedRealtime()
                RoomChatState.getInstance().quitCurrentRoom()
                SystemClock.elapsedRealtime()
            }
        }

        @JvmStatic
        fun upMic(fig: RoomMainViewModelFig, tg: RoomInfo, uid: String) {
            val paramMap = ParamMapFactory.newParamMap()
            paramMap.put("roomId", tg.roomId.toString())
            paramMap.put("roomUid", tg.roomUid.toString())
            paramMap.put("position", uid)

            // The saved recovery state for this room is read before launching and passed into the
            // up-mic block.
            val circuitBreaker = RoomStateRecoveryManager.getSavedRoomState(paramMap["roomId"] as String)

            // Signs with getSignHeader on the joined prefix and path, unlike the
            // MiscUtils.signHeaders call used by the other requests.
            val signHeader = OkHttpManagerCherry.getInstance().getSignHeader(
                MiscUtils2.tokenPrefix + "/room/mic/v4/upMic", null, paramMap
            )

            CoroutineLauncher.launch(
                ViewModelScopeProvider.getScope(fig),
                null,
                null,
                `RoomMainViewModelFig$roomMicUpMicFig$1`(fig, paramMap, circuitBreaker, signHeader, null, null),
                3
            )
        }

        // 退出房间；仅当记录的房间与 roomId 一致时才带上其 roomUid
        @JvmStatic
        fun cacheRoomEntry(roomId: String, quitRequestData: RoomIdentity?) {
            // roomUid is kept only when the identity names the same room. For example, roomId
            // "100" with identity ("100", "9") passes "9", while identity ("101", "9") or null
            // passes null.
            val roomUid = quitRequestData?.takeIf { ObjectsUtil.areEqual(it.roomId, roomId) }?.roomUid
            ChatRoomController().quitRoom(roomId, roomUid, ConsumerLogger(16))
        }
    }

    /**
     * Carries the server's code alongside the message, so callers can branch on the failure code.
     */
    class RoomEntryException(val code: Int, message: String) : Exception(message)
}
