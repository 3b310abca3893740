/*
 * View model for a live room page. It keeps the observable fields the page watches, and its
 * network calls write into them through callbacks and observers: adornment, config, footprint, the
 * manager list, room activities, activity subscription and mic operations. Room entry goes in a
 * fixed order. resolveEntry stores a FlagState on the request saying whether the room is already
 * active and whether an old room must be quit. startRoomEntry then runs RoomEntryLoader and
 * reports failures to the pending entry. exitRoom cancels that entry, quits the old room once
 * through reportEnter, and then mutes or quits the room it was entering. A mic operation that
 * succeeds saves the room's recovery state through sendRoomMessage.
 */
package com.dorranix.live.ui.page.room.main

import com.dorranix.live.data.bean.room.RoomAllDoingsBeanRspSeed
import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import android.util.Log
import unnamed.TextAndValueListener
import unnamed.ViewFinder
import kotlin.jvm.internal.Ref
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.coroutineScope
import com.dorranix.live.ui.page.rc_room.bean.RoomDetailSeed
import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed
import android.os.SystemClock
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.core.manager.recovery.RoomStateRecoveryManager
import com.dorranix.live.data.bean.room.MicConfigSeed
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed
import com.dorranix.live.ui.base.BaseViewModel
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.launch
import unnamed.ActivityInfo
import unnamed.ApiClient
import unnamed.AppApplication

import unnamed.ChatRoomController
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
import unnamed.RoomSnapshot
import unnamed.RoomInfo
import unnamed.RoomPkPresenter
import unnamed.ScopedRepository
import unnamed.ServiceFactory2
import unnamed.ServiceLocator
import io.reactivex.schedulers.Schedulers
import unnamed.StateHolder8
import unnamed.SwitchInfoCallback
import unnamed.SwitchableCallback
import unnamed.TextUtils3
import unnamed.UserSession
import unnamed.ValueProvider3

class RoomMainViewModelFig : BaseViewModel() {
    /**
     * The room entry currently in progress. exitRoom sets this to null, cancels its scope, and
     * reads its config and listener to decide what to mute or quit.
     */
    var pendingEntry: ScopedRepository? = null
    /** The coroutine running the current room entry (the room page and the room activity start it). */
    var entryJob: kotlinx.coroutines.Job? = null
    /** The entry request the room activity runs (null when none); the room page reads it. */
    val entryRequest = ObservableData<RoomEntryRequest?>()

    var lastEnterTime: Long = 0

    var cachedRoomId: Long? = null

    @JvmField
    val loadingLiveData: ObservableData<Any?> = ObservableData()
    /**
     * Read from UserSession once, when the view model is built. resolveEntry uses it as the key
     * for the saved room id. getPkButtonText and saveFootprint read the uid again instead of using
     * this field.
     */
    val currentUid: Long = (ServiceLocator.get(UserSession::class.java)).uid
    @JvmField
    val roomLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val pageLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val titleField: ObservableField<Any?> = ObservableField()

    init {
        ObservableField<Any?>()
        ObservableField<Any?>()
        ObservableField<Any?>()
    }

    @JvmField
    val micLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val micStateLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val giftStatRefreshLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val mgrListLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val giftLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val footprintLiveData: ObservableData<Any?> = ObservableData()
    /**
     * Starts as false rather than null, so an observer reads a boolean from the very first value.
     */
    @JvmField
    val refreshFlag: ObservableData<Any?> = ObservableData(false)
    @JvmField
    val pendingFlag: ObservableData<Any?> = ObservableData(false)
    @JvmField
    val fansLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val rankLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val enterLiveData: ObservableData<Any?> = ObservableData()

    init {
        ObservableData<Any?>()
    }

    @JvmField
    val activityLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val hostLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val stateLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val banLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val chatLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val onlineLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val kickLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val pkInfoLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val pkSocketLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val shareLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val reportLiveData: ObservableData<Any?> = ObservableData()

    init {
        ObservableData<Any?>()
    }

    @JvmField
    val roomStoryVideoUrlLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val seatLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val inviteLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val realtimeLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val roundLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val playerLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val playersObservable: ObservableData<Any?> = ObservableData()
    @JvmField
    val moneyLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val ranksLiveData: ObservableData<Any?> = ObservableData()

    /**
     * Passed to RoomAllDoingsObserver as moraHolder each time loadRoomData runs.
     */
    @JvmField val roomHelper = TextUtils3()

    var selectedMicIndex = -1

    // 麦位配置
    @JvmField
    val micConfigLiveData: ObservableData<Any?> = ObservableData(MicConfigSeed(2, 0))
    /**
     * The same instance as micConfigLiveData, as are roomMode and gameTimerState. Any setValue on
     * one of them reaches observers of every name.
     */
    val micConfigRef: ObservableData<Any?> = micConfigLiveData

    @JvmField
    val adornmentLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val subscriptionLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val anchorLiveData: ObservableData<Any?> = ObservableData()
    @JvmField val liveDataHolder: RoomPkPresenter = RoomPkPresenter(errorReporter)

    @JvmField
    val gameLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val bannerLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val tagLiveData: ObservableData<Any?> = ObservableData()

    // The names the room fragment observes. Where this view model already holds the value under
    // another name, both names are the same instance.
    val messages: ObservableData<Any?> get() = chatLiveData
    /** The room's live game of the all-doings answer (newLudoV2), open when the page loads the room. */
    val gameInfo: LiveData<Any?> = micLiveData.map { (it as? RoomAllDoingsBeanRspSeed)?.liveGame }
    /**
     * Each alias is a getter that returns an existing instance, so no second ObservableData is
     * ever created.
     */
    val musicInfo: ObservableData<Any?> get() = playerLiveData
    val roomMode: ObservableData<Any?> get() = micConfigLiveData
    /**
     * This must stay a getter. followLiveData is declared further down, and a stored initializer
     * here would run before that field exists.
     */
    val followInfo: ObservableData<Any?> get() = followLiveData
    val countdownGame: ObservableData<Any?> get() = giftStatRefreshLiveData
    val pendingEvent: ObservableData<Any?> get() = micStateLiveData
    val roomHeat: ObservableField<Any?> get() = titleField
    // Fed from the room-in result (RoomEntryLoader): the mic queue, the week's top online user and
    // the room's top gift senders.
    @JvmField
    val micInfo: ObservableData<Any?> = ObservableData()
    @JvmField
    val onlineUsers: ObservableData<Any?> = ObservableData()
    @JvmField
    val rankState: ObservableData<Any?> = ObservableData()
    @JvmField
    val noticeInfo: ObservableData<Any?> = ObservableData()
    /** The red packet of the room's all-doings answer (micLiveData). */
    val bannerInfo: LiveData<Any?> = micLiveData.map { (it as? RoomAllDoingsBeanRspSeed)?.redenvelopeInfo }
    @JvmField
    val subscribed: ObservableData<Any?> = ObservableData()
    @JvmField
    val selfInfo: ObservableData<Any?> = ObservableData()
    @JvmField
    val pkGiftUrl: ObservableData<Any?> = ObservableData()
    /** The charge-gift animation of the room's all-doings answer, loaded ahead by the room page. */
    val giftEffect: LiveData<Any?> = micLiveData.map { (it as? RoomAllDoingsBeanRspSeed)?.chargeGiftPic }
    @JvmField
    val sideEntranceState: ObservableData<Any?> = ObservableData()
    /** The mic layout (type and skin) the room page lays its seats out from: micConfigLiveData under the name the page observes. */
    @JvmField
    val gameTimerState: ObservableData<Any?> = micConfigLiveData
    @JvmField
    val liveGameState: ObservableData<Any?> = ObservableData()
    @JvmField
    val gameOpenState: ObservableData<Any?> = ObservableData()

    /** The room type the room page was opened with (intent extra "type", -1 when none). */
    @JvmField
    var micType: Int = -1
    @JvmField
    val messageState: ObservableData<Any?> = ObservableData()
    @JvmField
    val followLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val msgLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val micSettingsLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val notOwnerLiveData: ObservableData<Any?> = ObservableData()
    @JvmField
    val entryLiveData: ObservableData<Any?> = ObservableData()
    var gameIndex: Int = -1
    /**
     * One Poller per view model. Its sequence counters and disposables live as long as the view
     * model.
     */
    val poller = Poller()

    /**
     * The room live game's requests: the state poll, the open check and the game action. Each
     * sequence number tells a stale answer from the current one.
     */
    class Poller {
        var generation = 0
        var pollDisposable: io.reactivex.disposables.Disposable? = null
        var delayDisposable: io.reactivex.disposables.Disposable? = null
        var openCheckSeq = 0
        var openCheckDisposable: io.reactivex.disposables.Disposable? = null
        var gameActionSeq = 0
        var gameActionDisposable: io.reactivex.disposables.Disposable? = null
    }


    /**
     * Signs "/room/getRoomAdornment" with the roomUid parameter and runs RoomAdornmentLoader in
     * viewModelScope, so clearing the view model cancels the load. A null ng is replaced with the
     * identity function, so the loader always gets a function.
     */
    fun fetchRoomAdornment(s: String, nvxgm: RoomActionCallable?, ng: Function1<Any?, Any?>?) {
        val roomUidAdornment = ParamMapFactory.newParamMap()
        roomUidAdornment["roomUid"] = s
        val adornmentHeader = MiscUtils.getSignHeader(
            MiscUtils2.tokenPrefix, "/room/getRoomAdornment",
            OkHttpManagerCherry.getInstance(), null, roomUidAdornment
        )
        viewModelScope.launch {
            RoomAdornmentLoader(this@RoomMainViewModelFig, roomUidAdornment, adornmentHeader, ng ?: { it }, nvxgm).invoke()
        }
    }

    // mic配置数据
    fun setMicConfig(i: Int, i1: Int) {
        // Replaces the whole MicConfigSeed, overwriting the initial (2, 0) or any earlier value,
        // and notifies the observers of all the alias names.
        micConfigLiveData.setValue(
            MicConfigSeed(i, i1)
        )
    }

    fun fetchConfig(ng: ObservableData<*>, s: String?) {
        val ParamMapFactory = ParamMapFactory.newParamMap()
        // The local map declared on the line above shadows the ParamMapFactory object, so from
        // here on the name refers to this map. The callback gets s.orEmpty(), so a null id reaches
        // it as an empty string.
        ParamMapFactory.put("configId", s)
        OkHttpManagerCherry.getInstance().getRequest(
            MiscUtils2.apiHost + "/client/config/getOne",
            ParamMapFactory, SwitchInfoCallback(ng as ObservableData<Any?>, s.orEmpty())
        )
    }

    /**
     * Picks the label by comparing the signed-in uid with the PK creator. For example, uid 42 with
     * creator 42 gives the cancel string, and creator 7 gives the accept string. pkInfoLiveData
     * must hold null or a RoomPkInfoBeanSeed, otherwise the cast throws. When it is null the
     * creator counts as 0.
     */
    fun getPkButtonText(): String {
        val currentUid = (ServiceLocator.get(UserSession::class.java)).uid
        val creator = (pkInfoLiveData.value as RoomPkInfoBeanSeed?)?.creatorUid ?: 0
        return if (currentUid == creator) {
            AppApplication.getContext().getString(R.string.hami_cancel)
        } else {
            AppApplication.getContext().getString(R.string.bell_pk_main_accept)
        }
    }

    /**
     * Sends the request only when the visitor and the room differ and the visitor's uid is
     * positive. The answer goes through SwitchableCallback into footprintLiveData, together with
     * fromType.
     */
    fun saveFootprint(fromType: Int, toUid: Long) {
        val fromUid = (ServiceLocator.get(UserSession::class.java)).uid

        // 自己访问自己不统计
        if (fromUid != toUid) {
            // 发一个足迹
            if (fromUid > 0) {
                val toUserId = toUid.toString()
                val signedParams = ParamMapFactory.newParamMap()
                val cherry = MiscUtils.buildSignedRequest(fromType, signedParams, "footprintType", "roomUid", toUserId)
                val fpHeader = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/footprintRoom/save", cherry, null, signedParams)
                // The let only reads ApiClient.headerMap before the call. The request itself is
                // signed with fpHeader.
                val fpObservable = ApiClient.headerMap.let { _ ->
                    (ServiceFactory2.getService() as LiveApi).saveFootprintRoom(signedParams, fpHeader)
                }
                // The request runs on the IO scheduler and the result is delivered on the main
                // thread, so the callback can set LiveData directly.
                fpObservable.subscribeOn(Schedulers.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(SwitchableCallback(fromType, footprintLiveData, 16))
            }
        }
    }

    // 取消进房任务；仍在会话中的房间标记 muted，否则按房间信息退出房间
    fun exitRoom() {
        // The fields are cleared before anything is cancelled, so a repeated exitRoom finds hg
        // null and does nothing.
        val hg: ScopedRepository? = pendingEntry
        pendingEntry = null
        entryJob?.cancel(null)
        entryJob = null
        hg?.scope?.cancel(null)

        if (hg != null) {
            // Quits the previously active room when resolveEntry asked for it. The oldRoomQuit
            // flag keeps this to a single quit per request.
            reportEnter(hg.config)

            val roomChatManager = RoomChatState.getInstance()
            val isAlreadyActive = hg.config.state?.alreadyActive == true
            // Mutes only when the entry found the room already active and the chat state's current
            // room is that same room. For example, alreadyActive with current room 88 and config
            // room 88 sets muted; current room 77 leaves it alone.
            if (isAlreadyActive && roomChatManager.currentRoom?.roomId == hg.config.roomInfo.roomId) {
                roomChatManager.muted = true
            }
        }

        val tg: RoomInfo? = hg?.listener
        // A request whose state was never resolved (null) quits nothing. Passing RoomSnapshot with
        // the same roomId makes cacheRoomEntry include this room's roomUid.
        if (hg != null && tg != null && hg.config.state?.let { !it.alreadyActive } == true) try {
            val roomId = tg.roomId.toString()
            val requestUid = tg.uid.toString()

            cacheRoomEntry(roomId, RoomSnapshot(roomId, requestUid))
        } catch (e: Exception) {
            // Any exception from building or sending the quit is swallowed, so exitRoom does not
            // throw from this step.
            e.message
        }
    }

    /**
     * Needs roomLiveData to hold a RoomInfo. It returns without sending anything when the value is
     * null, and the cast throws for any other type.
     */
    fun loadRoomData(earlyGameCacheEnabled: Boolean, uploadErrorLog: Boolean) {
        val tg = roomLiveData.value as RoomInfo? ?: return
        val roomId = tg.roomId.toString()

        val mgrParams = ParamMapFactory.newParamMap()
        mgrParams.put("roomId", roomId)
        // The manager list is a plain GET with no signed header. ManagerListCallback writes the
        // result into mgrListLiveData for this roomId.
        OkHttpManagerCherry.getInstance().getRequest(
            MiscUtils2.baseUrl + "/room/mgr/list", mgrParams,
            ManagerListCallback(mgrListLiveData, roomId)
        )

        val allActivityParams = ParamMapFactory.newParamMap()
        allActivityParams.put("roomId", roomId)
        val allActivityHeader = MiscUtils.getSignHeader(
            MiscUtils2.tokenPrefix, "/activity/queryRoomAll",
            OkHttpManagerCherry.getInstance(), null, allActivityParams
        )
        ApiClient.headerMap
        val liveApi = ServiceFactory2.getService() as LiveApi
        liveApi.queryRoomAllActivities(allActivityParams, allActivityHeader)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(
                RoomAllDoingsObserver().also {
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
    fun <T> fetchRoomEntryData(orange: ServiceResultOrange<T>): T {
        val data = orange.data
        // Code 200 with data returns the data. Code 200 with null data throws
        // RoomEntryException(200, message). Code 500 throws with 500. A null message becomes "".
        val result = if (orange.code == 200) data else null
        return result ?: throw RoomEntryException(orange.code, orange.message ?: "")
    }

    /** The room-in answer: /room/v3/in on a first entry, /room/v3/in/detail when the room is entered again. */
    suspend fun requestRoomIn(
        entry: RoomEntryRequest?, isFirstEnterRoom: Boolean, params: Map<String, String>, headers: Map<String, String>
    ): ServiceResultOrange<RoomInBeanSeed> {
        val api = ServiceFactory2.createService<LiveApi>()
        return if (isFirstEnterRoom) api.enterRoomV3(params, headers) else api.getRoomInDetailV3(params, headers)
    }

    /**
     * Returns the raw result without checking its code. fetchRoomEntryData is the method that
     * turns a failed result into an exception.
     */
    suspend fun requestRoomDetail(params: Map<String, String>, headers: Map<String, String>): ServiceResultOrange<RoomDetailSeed> =
        ServiceFactory2.createService<LiveApi>().fetchRoomDetail(params, headers)

    /**
     * Runs a room entry that the room activity started: the callbacks come from the pending entry
     * (ScopedRepository.scope), and an error goes to its repository.
     */
    suspend fun startRoomEntry(
        pending: ScopedRepository, request: RoomEntryRequest, roomId: String, roomUid: String, isFirstEnterRoom: Boolean
    ) {
        try {
            // coroutineScope waits for the loader and any child it launches on this scope. A
            // failing child cancels the rest and surfaces in the catch blocks below.
            coroutineScope {
                RoomEntryLoader(pending, this@RoomMainViewModelFig, Ref.ObjectRef(), request, roomId, roomUid, isFirstEnterRoom)
                    .invoke(this)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling entryJob or the pending scope in
            // exitRoom ends the entry instead of being reported as an error. This catch has to
            // come first, because CancellationException is itself an Exception.
            throw e
        } catch (e: Exception) {
            // RoomEntryException(403, "") gives code 403 with the network-error string. An
            // IOException with a null message gives code -1 and the same string.
            val code = (e as? RoomEntryException)?.code ?: -1
            val message = e.message?.takeIf { it.isNotEmpty() }
                ?: ViewFinder.getContext().getString(R.string.kiwi_network_error_reload)
            pending.repository.invoke(code, message)
        }
    }

    /**
     * Sends the room id, owner uid and seat position, signed for "/room/mic/v2/unlock", and runs
     * roomMicUnlock in viewModelScope.
     */
    fun unlockMic(tg: RoomInfo, position: String) {
        val paramMap = ParamMapFactory.newParamMap()
        paramMap.put("roomId", tg.roomId.toString())
        paramMap.put("roomUid", tg.uid.toString())
        paramMap.put("position", position)
        val unlockHeader = MiscUtils.getSignHeader(
            MiscUtils2.tokenPrefix, "/room/mic/v2/unlock",
            OkHttpManagerCherry.getInstance(), null, paramMap
        )
        viewModelScope.launch { roomMicUnlock(paramMap, unlockHeader) }
    }

    // 已在同一房间会话中则视为继续；否则若记录了其它房间，先退出旧房间
    fun resolveEntry(nh: RoomEntryRequest): FlagState {
        // A request that already has a state returns it unchanged, so the old-room quit below runs
        // at most once per request.
        nh.state?.let { return it }

        val newRoomId = nh.roomInfo.roomId.toString()
        val currentRoom = RoomChatState.getInstance().currentRoom
        val shadowActiveId = ParamMapFactory.shadowActiveRoomId
        // The room counts as already active only when both the shadow active id and the chat
        // state's current room equal the new id. Shadow "88" with current 88 is active; shadow
        // "88" with current 77 is not.
        val isShadowAlreadyActive = ObjectsUtil.areEqual(shadowActiveId, newRoomId)
        val isMainAlreadyActive = isShadowAlreadyActive &&
            ObjectsUtil.areEqual(currentRoom?.roomId?.toString(), newRoomId)

        // The previous snapshot's room id is preferred. When there is no snapshot, the id saved
        // for the current uid is used instead.
        val activeRoomId = nh.previousRoomSnapshot?.roomId ?: ParamMapFactory.getSavedRoomId(currentUid.toString())

        // For a new room 88 that is not active: old "77" means quit, old "88" means no quit, and a
        // null or empty old id means no quit.
        val mayNeedQuitOldRoom: Boolean = !isMainAlreadyActive &&
            !activeRoomId.isNullOrEmpty() && activeRoomId != newRoomId

        if (mayNeedQuitOldRoom) {
            val oldHandlingRoomId = checkNotNull(activeRoomId)
            // Clears the old room's recovery state and drops the shadow id before quitting. The
            // quit includes the snapshot's roomUid only when the snapshot is for that same room.
            RoomStateRecoveryManager.clearRoomState(oldHandlingRoomId)
            if (shadowActiveId != null) ParamMapFactory.removeRoomId(shadowActiveId)

            SystemClock.elapsedRealtime()
            cacheRoomEntry(oldHandlingRoomId, nh.previousRoomSnapshot)
            SystemClock.elapsedRealtime()
        }

        val state = FlagState().apply {
            alreadyActive = isMainAlreadyActive
            needQuitOldRoom = mayNeedQuitOldRoom
        }
        // The state is stored on the request. Its needQuitOldRoom flag is what later lets
        // reportEnter exit the chat room.
        nh.state = state
        return state
    }

    fun subscribeActivity(i: Int, i1: Int, q: ActivityInfo?) {
        val livestreamId = i.toString()
        val tpe = i1.toString()
        val liveData = subscriptionLiveData
        // q must not be null, because the !! throws otherwise. The result goes through
        // StateHolder8 into subscriptionLiveData, along with the type i1.
        val stateHolder8 = StateHolder8(q!!, i1, liveData)

        val params = ParamMapFactory.newParamMap()
        // The request sends i as "aid" and i1 as "type", signed for
        // "/roomActivity/subscriptionActivity".
        params["aid"] = livestreamId
        params["type"] = tpe
        val header = MiscUtils.getSignHeader(
            MiscUtils2.tokenPrefix, "/roomActivity/subscriptionActivity",
            OkHttpManagerCherry.getInstance(), null, params
        )
        ApiClient.headerMap
        val liveApi = ServiceFactory2.getService() as LiveApi
        liveApi.subscribeActivity(params, header)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(stateHolder8)
    }

    /**
     * After a mic operation in roomId succeeds, saves that room's recovery state; a request without
     * a room id has none to save.
     */
    fun sendRoomMessage(roomId: String?) {
        if (roomId != null) sendRoomMessage(this, roomId)
    }

    companion object {

        @JvmStatic
        fun sendRoomMessage(fig: RoomMainViewModelFig, s: String) {
            // Saves, under room id s, whether RoomChatManager currently reports a connection.
            RoomStateRecoveryManager.saveRoomState(s, RoomChatManager.getInstance().isConnected())
        }

        // 需要退出旧房间且尚未退出时，退出当前房间（只执行一次）
        @JvmStatic
        fun reportEnter(nh: RoomEntryRequest) {
            val state = nh.state
            if (state != null && state.needQuitOldRoom && !state.oldRoomQuit) {
                // The flag is set before the exit, so repeated calls for the same request exit the
                // chat room at most once.
                state.oldRoomQuit = true
                SystemClock.elapsedRealtime()
                RoomChatState.getInstance().exitRoom()
                SystemClock.elapsedRealtime()
            }
        }

        @JvmStatic
        fun upMic(fig: RoomMainViewModelFig, tg: RoomInfo, uid: String) {
            val paramMap = ParamMapFactory.newParamMap()
            paramMap.put("roomId", tg.roomId.toString())
            paramMap.put("roomUid", tg.uid.toString())
            paramMap.put("position", uid)

            val circuitBreaker = RoomStateRecoveryManager.getSavedRoomState(paramMap["roomId"] as String)

            val signHeader = OkHttpManagerCherry.getInstance().getSignHeader(
                MiscUtils2.tokenPrefix + "/room/mic/v4/upMic", null, paramMap
            )

            // Runs in the view model's scope, so clearing the view model cancels the request.
            fig.viewModelScope.launch { fig.roomMicUpMic(paramMap, circuitBreaker, signHeader, null) }
        }

        // 退出房间；仅当记录的房间与 roomId 一致时才带上其 roomUid
        @JvmStatic
        fun cacheRoomEntry(roomId: String, quitRequestData: RoomSnapshot?) {
            // A snapshot ("77", "5") quitting room "77" sends roomUid "5". The same snapshot
            // quitting room "88" sends null.
            val roomUid = quitRequestData?.takeIf { ObjectsUtil.areEqual(it.roomId, roomId) }?.roomUid
            ChatRoomController().quitRoom(roomId, roomUid, object : TextAndValueListener {
                override fun onTextChanged(str: String) {
                    // The quit result is only logged. The value callback ignores its argument.
                    Log.i("RoomMainViewModelFig", "quit room: " + str)
                }

                override fun onValueSelected(obj: Any?) {}
            })
        }
    }

    /**
     * Carries the server code. startRoomEntry reports this code, and any other exception is
     * reported as -1.
     */
    class RoomEntryException(val code: Int, message: String) : Exception(message)
    /**
     * Sends the kick in viewModelScope. The success block runs the optional callback first, then
     * saves the room's recovery state.
     */
    fun roomMicKickMic(params:Map<String,String>,sgHeader:Map<String,String>,success:ValueProvider3?) {
        viewModelScope.launch {
            asynchronousResultCodeMessage("roomMicUpMic",{
                ApiClient.headerMap
                return@asynchronousResultCodeMessage ServiceFactory2.createService<LiveApi>().kickMic(params,sgHeader)
            },{
                success?.invoke()
                sendRoomMessage(params["roomId"])
            })
        }
    }

    /** Invites the user in params["targetUid"] to the seat in params["position"] (/room/mic/v3/invite). */
    suspend fun inviteMic(params: Map<String, String>, sgHeader: Map<String, String>) {
        asynchronousResultCodeMessage("roomMicInvite", {
            ApiClient.headerMap
            return@asynchronousResultCodeMessage ServiceFactory2.createService<LiveApi>().inviteToMic(params, sgHeader)
        }, {
        })
    }

    /**
     * Mutes the seat described by params. On success it runs the optional callback, then saves the
     * recovery state for params["roomId"].
     */
    fun roomMicMute(params:Map<String,String>, sgHeader:Map<String, String>, success:ValueProvider3?) {
        viewModelScope.launch {
            asynchronousResultCodeMessage("roomMicUpMic",{
                ApiClient.headerMap
                return@asynchronousResultCodeMessage ServiceFactory2.createService<LiveApi>().muteMic(params,sgHeader)
            },{
                success?.invoke()
                sendRoomMessage(params["roomId"])
            })
        }
    }

    /**
     * Like roomMicMute but with no callback. Only the recovery state is saved on success.
     */
    fun roomMicUnMute(params:Map<String,String>, sgHeader:Map<String, String>) {
        viewModelScope.launch {
            asynchronousResultCodeMessage("roomMicUpMic",{
                ApiClient.headerMap
                return@asynchronousResultCodeMessage ServiceFactory2.createService<LiveApi>().unmuteMic(params,sgHeader)
            },{
                sendRoomMessage(params["roomId"])
            })
        }
    }

    /**
     * Locks the seat through lockMicV2. On success it saves the recovery state for
     * params["roomId"], the same as unmute.
     */
    fun roomMicLock(params:Map<String,String>, sgHeader:Map<String, String>) {
        viewModelScope.launch {
            asynchronousResultCodeMessage("roomMicUpMic",{
                ApiClient.headerMap
                return@asynchronousResultCodeMessage ServiceFactory2.createService<LiveApi>().lockMicV2(params,sgHeader)
            },{
                sendRoomMessage(params["roomId"])
            })
        }
    }

    /** The PK panel's left action label (RoomPkBinding). */
    @JvmField
    val unfollowLiveData: ObservableData<Any?> = ObservableData()
}
