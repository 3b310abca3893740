/*
 * Runs a room page from entry to exit. It binds the page to a room and joins the IM chat room for
 * it, retrying after 2 seconds while a join is already running or the network lacks internet. On
 * first entry it requests room info, and if that call throws it falls back to the member list,
 * then to the adornment fetch. On errors it closes the page, either by leaving the room or by
 * showing a message and exiting. Each asynchronous step re-checks isActiveRequest. That check
 * needs currentRequestId to equal the room id and the RoomMainActivityApple host to still hold
 * that id as pending, so late callbacks from an older request do nothing. Callbacks of one request
 * share Ref holders, which let them end the request at most once. onCreate must run before any
 * request, because it creates roomModel and roomMainViewModel.
 */
package com.dorranix.live.ui.page.room.main

import unnamed.ParamMapFactory
import unnamed.DisposableBag
import unnamed.TextAndValueListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

import android.animation.ObjectAnimator
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import com.dorranix.live.core.bean.RoomQueueInfoSeed
import com.dorranix.live.core.manager.recovery.RoomStateRecoveryManager
import com.dorranix.live.library.ApplicationApp
import com.dorranix.live.ui.page.rc_room.bean.QueueListItemSeed
import com.dorranix.live.ui.page.rc_room.bean.RoomAdornmentBeanSeed
import io.rong.imlib.chatroom.base.RongChatRoomClient
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import unnamed.ValueProvider3
import unnamed.BaseBindingFragment
import unnamed.ApiConfig
import unnamed.ChatRoomController
import unnamed.RoomChatManager
import unnamed.AppLogger2
import unnamed.HappyBagRecordsAction
import unnamed.HideAfterAnimationListener
import unnamed.JoinChatRoomCallback
import unnamed.MultiTaskRunnable2
import unnamed.ProviderFactory2
import unnamed.MiscUtils
import unnamed.RoomActionCallable
import unnamed.RoomBaseFragmentKiwiRequestRoomInfoKiwi6
import unnamed.RoomCallbacks
import unnamed.RoomChatState
import unnamed.RoomEnterAction
import unnamed.RoomEntryRequest
import unnamed.RoomInfo
import unnamed.RoomErrorHandler
import unnamed.RoomInfoErrorAction
import unnamed.RoomInfoLoader
import unnamed.RoomInfoRequest
import unnamed.ServiceLocator
import unnamed.RoomRequestErrorAction
import unnamed.RoomRefreshAction
import unnamed.RoomValueCallback
import unnamed.StringUtils3
import unnamed.SwitchRunnable
import unnamed.SwitchingSupplier
import unnamed.ToastHelper
import unnamed.UserInfoProvider

/**
 * Base for room pages. Subclasses must also be RoomFragmentLemon before enterRoom is used, because
 * enterRoom casts this page to that type and would throw otherwise.
 */
abstract class RoomBaseFragment<B : ViewDataBinding> : BaseBindingFragment<B>(), DisposableBag {

    /**
     * Set by enterRoom to the room being switched to, just before the first-enter room info
     * request starts.
     */
    @JvmField
    var pendingRoom: RoomInfo? = null

    @JvmField
    var joiningChatRoom = false

    @JvmField
    var reJoinPending = false

    @JvmField
    var isLoadingShown = false

    /**
     * Assigned in onCreate. Any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var roomMainViewModel: RoomMainViewModelFig

    /**
     * Created in onCreate. leaveRoom uses it to quit the room.
     */
    lateinit var roomModel: ChatRoomController

    /** The page's subscriptions to the room's event stream; disposed with the view. */
    var disposable: CompositeDisposable? = null

    /**
     * Handler passed to setRoomInfo. joinRoom copies it before clearRoomState wipes it, then
     * reports finish or error through the copy.
     */
    @JvmField
    var roomInfoCallback: RoomErrorHandler? = null

    /**
     * In joinRoom, chooses between the loading dialog plus full room info flow (true) and a direct
     * onFinish for a rejoin (false).
     */
    @JvmField
    var isFirstEnter = false

    /**
     * 当前页面绑定的房间主数据对象。
     * 在 Fragment 内作为房间页面运行态的主数据副本使用。
     */
    @JvmField
    var roomInfo: RoomInfo? = null

    /**
     * Room id string of the request this page is serving. enterRoom sets it; leaveRoom and
     * onDestroyView null it, after which isActiveRequest is false for every late callback.
     */
    @JvmField
    var currentRequestId: String? = null

    @JvmField
    val logTag: String = "RoomBaseFragmentKiwi"

    /**
     * Main-looper handler that runs joinRetryTask, so each retry runs on the UI thread.
     */
    @JvmField
    val mainHandler2 = Handler(Looper.getMainLooper())

    /**
     * One shared instance, so removeCallbacks can always cancel a pending retry before a new one
     * is posted or the room changes.
     */
    @JvmField
    val joinRetryTask = SwitchRunnable(this, 8)

    /**
     * Shows msg, drops the recovery record of the current request, clears both local and shared
     * chat state, then closes the page through a non-forced exitRoomPage.
     */
    fun showErrorAndExit(msg: String?) {
        ToastHelper.showToast(msg)
        val requestId = currentRequestId
        if (requestId != null) {
            RoomStateRecoveryManager.clearRecord(requestId)
        }
        clearRoomState()
        RoomChatState.getInstance().reset()
        closeRoomPage(this)
    }

    /**
     * Fragment 只负责把“当前事件是否仍然有效”委托给 RoomMainActivity 判断。
     */
    fun isActiveRequest(requestId: String): Boolean {
        // Both conditions must hold. For example, if currentRequestId is "123" but the host no
        // longer holds "123" as pending, the result is false. Outside a RoomMainActivityApple host
        // it is always false.
        if (currentRequestId == requestId) {
            val host = activity as? RoomMainActivityApple
            if (host != null && host.isPendingRoom(requestId)) {
                return true
            }
        }
        return false
    }

    /**
     * True only when this page's room and info share roomId and uid, and RoomChatState's current
     * room matches them too. A null on either side gives false.
     */
    fun isCurrentRoom(info: RoomInfo?): Boolean {
        val currentInfo = roomInfo
        return currentInfo != null && info != null &&
                currentInfo.roomId == info.roomId &&
                currentInfo.uid == info.uid &&
                isSameAsJoinedRoom(info)
    }

    /**
     * Decides in order: with no room, or a room that is not the shared current room, clear state.
     * If the manager is active and no rejoin is pending, go straight to joinRoom. If a join is
     * running, retry. If there is no internet, retry. Otherwise start the IM join.
     */
    fun joinChatRoomIfNeeded() {
        val info = roomInfo
        if (info == null || !isSameAsJoinedRoom(info)) {
            RoomChatState.getInstance().currentRoom
            clearRoomState()
            return
        }

        if (RoomChatManager.getInstance().active && !reJoinPending) {
            joinRoom(info)
            return
        }

        if (joiningChatRoom) {
            scheduleJoinRetry(this)
            return
        }

        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // ok is true only when an active network exists and reports internet capability. A missing
        // service, no active network or missing capabilities all give false.
        val ok = cm?.let { manager ->
            manager.activeNetwork?.let { network ->
                manager.getNetworkCapabilities(network)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
        } ?: false
        if (!ok) {
            scheduleJoinRetry(this)
            return
        }

        // Set before the call, so a re-entry while the join is running takes the retry branch
        // instead of joining twice.
        joiningChatRoom = true
        AppLogger2.logInfo(logTag, "start join rc chat room room id = ${info.roomId}")
        // The result arrives through JoinChatRoomCallback, which is built with this page and the
        // room being joined.
        RongChatRoomClient.getInstance().joinExistChatRoom(
            info.roomId.toString(),
            -1,
            JoinChatRoomCallback(this, info)
        )
    }

    override fun onRoomEvent(disposable: Disposable) {
        // After onDestroyView nulls the container, an incoming subscription is not added to any
        // container.
        this.disposable?.add(disposable)
    }

    /**
     * Binds a new room and its handler, and sets the entry flags.
     */
    fun setRoomInfo(
        info: RoomInfo?, callback: RoomErrorHandler?, isFirstEnter: Boolean,
        reJoinPending: Boolean
    ) {
        roomInfo = info
        roomInfoCallback = callback
        this.isFirstEnter = isFirstEnter
        this.reJoinPending = reJoinPending
        // Cancels a retry still pending for the previous room before trying to join right away.
        mainHandler2.removeCallbacks(joinRetryTask)
        joinChatRoomIfNeeded()
    }

    /**
     * Hook that joinRoom calls with the first-enter flag, before the per-room state is cleared.
     * The default does nothing.
     */
    open fun onRoomInfoLoaded(isFirstEnter: Boolean) {
    }

    /**
     * Resets only the per-room join fields and the pending retry. currentRequestId, isLoadingShown
     * and pendingRoom are left as they are, so active-request checks still pass afterwards.
     */
    fun clearRoomState() {
        mainHandler2.removeCallbacks(joinRetryTask)
        roomInfo = null
        roomInfoCallback = null
        isFirstEnter = false
        reJoinPending = false
        joiningChatRoom = false
    }

    /**
     * A no-op unless joinRoom showed the dialog. It also restores cancel-on-back and
     * cancel-on-touch-outside, which joinRoom turned off.
     */
    fun hideLoading() {
        if (isLoadingShown) {
            isLoadingShown = false
            getRouter()?.dismissLoading()
            getRouter()?.cancelable = true
            getRouter()?.canceledOnTouchOutside = true
        }
    }

    /**
     * 退房：先清本地房间状态，再通过 roomModel 清理房间，最后退出房间页。
     */
    fun leaveRoom(info: RoomInfo?) {
        // Nulled first, so callbacks still in flight see the request as inactive while the room is
        // being left.
        currentRequestId = null
        clearRoomState()

        val userId = ServiceLocator.get(
            UserInfoProvider::class.java
        ).getCurrentUserId().toString()
        // The room id comes from info first, then the joined room id, then the id saved for the
        // current user. For example, with info null and joinedRoomId null, the saved id is used.
        var roomId = info?.roomId?.toString()
        if (roomId == null) {
            roomId = ParamMapFactory.joinedRoomId
            if (roomId == null) {
                roomId = ParamMapFactory.getSavedRoomId(userId)
            }
        }
        val roomUid = info?.uid?.toString()

        // The server quit runs only when some non-blank id was found. Otherwise only the local
        // state is reset before the page closes.
        if (roomId != null && !StringUtils3.isBlank(roomId)) {
            RoomStateRecoveryManager.clearRecord(roomId)
            ParamMapFactory.removeRoomId(roomId)
            // A failed quit is only logged. The page closes right away, without waiting for the
            // quit result.
            roomModel.quitRoom(roomId, roomUid, object : TextAndValueListener {
                override fun onTextChanged(str: String) {
                    AppLogger2.logInfo(logTag, "quit room failed: " + str)
                }

                override fun onValueSelected(obj: Any?) {}
            })
        }

        RoomChatState.getInstance().reset()
        closeRoomPage(this)
    }

    /**
     * 聊天室加入成功后，首次进房走 Loading 流程并拉取房间信息，重进则直接回调成功。
     */
    fun joinRoom(info: RoomInfo?) {
        // Ignores a join result for a room that is no longer this page's current room.
        if (info == null || !isCurrentRoom(info)) {
            return
        }
        // The join has finished, so a later joinChatRoomIfNeeded may join again.
        joiningChatRoom = false
        val roomId = info.roomId.toString()
        val userId = ServiceLocator.get(
            UserInfoProvider::class.java
        ).getCurrentUserId().toString()

        // Written under the class lock. A blank room id is stored as null.
        synchronized(ParamMapFactory::class.java) {
            ParamMapFactory.joinedRoomId = if (!StringUtils3.isBlank(roomId)) roomId else null
        }
        ParamMapFactory.bindUserRoom(userId, roomId)

        // The handler and the flag are copied here because clearRoomState below wipes the fields.
        val callback = roomInfoCallback
        val firstEnter = isFirstEnter
        // First entry marks the manager connected and shows a loading dialog that cannot be
        // cancelled. A rejoin instead clears connected when the manager is active.
        if (firstEnter) {
            RoomChatManager.getInstance().connected = true
            if (!isLoadingShown && activity != null) {
                isLoadingShown = true
                getRouter()?.cancelable = false
                getRouter()?.canceledOnTouchOutside = false
                getRouter()?.showMessage(getString(R.string.cherry_loading_toast_02))
            }
        } else {
            val manager = RoomChatManager.getInstance()
            if (manager.active) {
                manager.connected = false
            }
        }

        onRoomInfoLoaded(firstEnter)
        clearRoomState()
        val errorMsg = ""
        val activeRoomId = info.roomId.toString()
        // On a rejoin the handler is told to finish right away. First entry goes on to load room
        // info.
        if (isActiveRequest(activeRoomId)) {
            if (!firstEnter) {
                if (callback != null) {
                    callback.onFinish()
                }
            } else {
                // Shared holders. The callbacks record the outcome in them, and finished makes
                // finishRoomRequest act only once for this request.
                val success = Ref.BooleanRef()
                val errorCode = Ref.IntRef().apply { element = -1 }
                val errorMessage = Ref.ObjectRef<String>().apply { element = "" }
                val finished = Ref.BooleanRef()

                if (!isActiveRequest(activeRoomId)) {
                    return
                }

                try {
                    val uid = info.uid.toString()
                    val requestRoomId = info.roomId.toString()
                    val valueCallback = RoomValueCallback(
                        this,
                        activeRoomId,
                        success,
                        errorCode,
                        errorMessage
                    )
                    val recordsAction = HappyBagRecordsAction(
                        this,
                        activeRoomId,
                        info,
                        success,
                        finished,
                        callback,
                        errorCode,
                        errorMessage
                    )
                    // Passed isFirstEnterRoom = false, so requestRoomInfo reuses the room's
                    // recovery record. The request is verified and shows no toast.
                    requestRoomInfo(
                        this,
                        uid,
                        requestRoomId,
                        valueCallback,
                        recordsAction,
                        isFirstEnterRoom = false,
                        isVerify = true,
                        isShowToast = false
                    )
                } catch (e: Exception) {
                    // A thrown request is recorded as failure code -1 with the exception message,
                    // or an empty one. The fallback chain then runs: members, then adornment, then
                    // finishRoomRequest.
                    success.element = false
                    errorCode.element = -1
                    errorMessage.element = (e.message ?: errorMsg)
                    e.message
                    if (isActiveRequest(activeRoomId)) {
                        retryRoomInfo(
                            this,
                            info,
                            activeRoomId,
                            finished,
                            success,
                            callback,
                            errorCode,
                            errorMessage
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds params for /room/allMembers and computes headers from the base URL, the path and the
     * same params map. It then runs RequestRcRoomAllMembersTask in the view model's scope. The
     * unchecked casts only widen the value type; the same maps reach the task.
     */
    fun requestAllMembers(uid: String, roomId: String, callback: ValueProvider3?) {
        val viewModel = roomMainViewModel
        val onError = RoomRequestErrorAction(this, roomId, 1)
        val onSuccess = RoomActionCallable(this, roomId, callback, 1)
        val params = hashMapOf("roomUid" to uid, "roomId" to roomId)
        val okHttpManager = OkHttpManagerCherry.getInstance()
        val headers = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/room/allMembers", okHttpManager, null, params)
        @Suppress("UNCHECKED_CAST")
        val task = RequestRcRoomAllMembersTask(
            viewModel, params as MutableMap<String, String?>, headers as MutableMap<String, String?>,
            { members -> onError.invoke(members) }, { onSuccess.invoke() }
        )
        // Runs in viewModelScope, not in a scope tied to the fragment's view.
        viewModel.viewModelScope.launch { task.run() }
    }

    /**
     * Acts only when the view model holds an entry request for this same room id. It then takes
     * over the request id, resets per-room state and dismisses the loading dialog.
     */
    fun enterRoom(info: RoomInfo, runnable: MultiTaskRunnable2?) {
        val roomId = info.roomId.toString()
        val result = roomMainViewModel.entryRequest.value ?: return
        if (result.roomInfo.roomId.toString() != roomId) {
            return
        }
        currentRequestId = roomId
        clearRoomState()
        hideLoading()

        // Already-active path: a verify-only info request with no handler and the runnable as
        // completion, plus an adornment fetch for the room's uid.
        if (roomMainViewModel.resolveEntry(result).alreadyActive) {
            requestRoomInfo(
                this,
                info.uid.toString(),
                roomId,
                null,
                isFirstEnterRoom = false,
                onComplete = runnable,
                isVerify = true,
                verifyEntry = true,
                isShowToast = false
            )
            val uid = info.uid.toString()
            val lemon = this as RoomFragmentLemon
            lemon.roomMainViewModel.fetchRoomAdornment(
                uid,
                RoomActionCallable(lemon, roomId, null, 0),
                RoomRequestErrorAction(lemon, roomId, 0)
            )
            return
        }
        // Throws ClassCastException if the subclass is not RoomFragmentLemon.
        val lemon = this as RoomFragmentLemon
        val switchAction = MultiTaskRunnable2(
            lemon,
            2,
            result,
            runnable
        )
        if (currentRequestId == info.roomId.toString()) {
            pendingRoom = info
            // Switch path: a first-enter request that ignores recovery records and uses
            // RoomRefreshAction as its handler. Its completion wraps the switch action in a
            // SwitchingSupplier.
            requestRoomInfo(
                this,
                info.uid.toString(),
                info.roomId.toString(),
                RoomRefreshAction(lemon, info, 0),
                isFirstEnterRoom = true,
                onComplete = SwitchingSupplier(switchAction, 8)
            )
        }
    }

    /**
     * Outside a RoomMainActivityApple host it only clears state. While the host blocks touch, a
     * non-forced exit goes through exitRoomWithMessage(null). Otherwise the host's requestExit
     * gets the force flag and id.
     */
    fun exitRoomPage(forceRequest: Boolean, requestId: SwitchingSupplier?) {
        clearRoomState()

        val host = activity as? RoomMainActivityApple ?: return
        if (host.shouldBlockTouch() && !forceRequest) {
            host.exitRoomWithMessage(null)
            return
        }
        host.requestExit(forceRequest, requestId)
    }

    /**
     * Creates the controller, view model and event container, so they exist before any request or
     * room event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomModel = ChatRoomController()
        roomMainViewModel = getViewModelOf(RoomMainViewModelFig::class.java)
        disposable = CompositeDisposable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilds the container after an earlier onDestroyView disposed it and set it to null.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 先终止当前请求，避免销毁后的异步回调继续命中残留上下文。
        currentRequestId = null
        clearRoomState()
        // Dismisses the loading dialog while the view is going away.
        hideLoading()

        // The container is disposed and nulled once, so later onRoomEvent calls are ignored until
        // onViewCreated builds a new one.
        val container = disposable
        if (container != null) {
            container.dispose()
            disposable = null
        }
    }

    /**
     * Hook with no default behaviour.
     */
    open fun onRoomClosed() {
    }

    /** Seat numbers of the mic list, and those newly added (redrawn). */
    abstract fun onMicListUpdated(uids: ArrayList<Int>, added: ArrayList<Int>)

    abstract fun onAdornmentUpdated(data: RoomAdornmentBeanSeed?)

    abstract fun onRoomJoined(info: RoomInfo)

    /** The IM chat room was joined (again, when isReconnect). */
    abstract fun onChatRoomJoinSuccess(isReconnect: Boolean)

    /** Rejoining the IM chat room failed. */
    abstract fun onReconnectFailed()

    /** Lays the mic seats out for the room's mic type and skin. */
    abstract fun applyMicConfig(roomInfo: RoomInfo)

    abstract fun onRoomUpdated(roomInfo: RoomInfo)

    abstract fun onRoomStatusChanged(
        info: RoomInfo,
        status: Boolean,
        z: Boolean
    )

    /**
     * Helpers take the page as an explicit host. Each asynchronous one re-checks the host's
     * request before acting.
     */
    companion object {
        /** The state a room page starts in (read by SwitchRunnable's join retry). */
        const val INITIAL_STATE = 0
        /** The mode a room page starts in (read by MultiTaskRunnable2's room switch). */
        const val BASE_MODE = 0


        // False outside a RoomMainActivityApple host, when no generation was captured, when the
        // generation has changed, or when the request is inactive. For example, generation 5
        // captured while the activity is now at 6 gives false even for the same room id.
        @JvmStatic
        fun isSameRoom(host: RoomBaseFragment<*>, requestGeneration: Long?, roomId: String): Boolean {
            val activity = host.activity as? RoomMainActivityApple ?: return false
            return requestGeneration != null &&
                    requestGeneration == activity.generation &&
                    host.isActiveRequest(roomId)
        }

        @JvmStatic
        fun finishRoomRequest(
            host: RoomBaseFragment<*>,
            info: RoomInfo,
            roomId: String,
            finished: Ref.BooleanRef,
            success: Ref.BooleanRef,
            callback: RoomErrorHandler?,
            errorCode: Ref.IntRef,
            errorMessage: Ref.ObjectRef<String>
        ) {
            // 防止重复进入导致多次结束请求
            if (!finished.element && host.isActiveRequest(roomId)) {
                // Marked done before the handler runs, so a re-entrant call from the handler is
                // ignored.
                finished.element = true
                // Loading is dismissed on both the success and the failure path.
                host.hideLoading()
                if (success.element) {
                    // 成功路径
                    callback?.onFinish()
                } else {
                    // 失败路径：把捕获的报错信息抛向上层
                    Objects.toString(errorMessage.element)
                    callback?.reportError(errorCode.element, errorMessage.element)
                }
            }
        }

        /**
         * 同一房间的请求任务已在进行时只追加回调，否则取消旧任务并启动新的请求。
         */
        @JvmStatic
        fun requestRoomInfo(
            host: RoomBaseFragment<*>,
            uid: String,
            roomId: String,
            callback: RoomErrorHandler?,
            retryCallback: HappyBagRecordsAction? = null,
            isFirstEnterRoom: Boolean,
            onComplete: ValueProvider3? = ProviderFactory2(12),
            isVerify: Boolean = false,
            verifyEntry: Boolean = false,
            isShowToast: Boolean = true
        ) {
            // A stale request does no work at all, not even logging.
            if (!host.isActiveRequest(roomId)) {
                return
            }
            AppLogger2.logInfo(host.logTag, "start request room info, isFirstEnterRoom=$isFirstEnterRoom")

            val recoveryManager = RoomStateRecoveryManager
            // First entry ignores any recovery record. Other requests reuse the record stored for
            // this room id.
            val cachedData = if (isFirstEnterRoom) null else recoveryManager.loadRecord(roomId)
            // Null when the room id is not numeric. applyRoomInfo then skips its cache reset.
            val roomIdLong = roomId.toLongOrNull()

            // Holders shared by the five callbacks below, so a flag or room set by one is seen by
            // the others.
            val resourced = Ref.BooleanRef()
            val needsRetry = Ref.BooleanRef()
            val reJoinPending = Ref.BooleanRef()
            val loadedRoom = Ref.ObjectRef<RoomInfo?>()

            val activity = host.activity as? RoomMainActivityApple
            // Captured now. Callbacks later compare it against the activity's current generation
            // through isSameRoom.
            val requestGeneration: Long? = activity?.generation

            var currentRequest = host.roomMainViewModel.entryRequest.value
            // The view model's entry request is kept only if its generation and room id both
            // match. For example, an entry for room "7" while room "8" is loading becomes null.
            if (currentRequest != null) {
                if (requestGeneration == null ||
                    currentRequest.generation != requestGeneration ||
                    currentRequest.roomInfo.roomId.toString() != roomId
                ) {
                    currentRequest = null
                }
            }

            val viewModel = host.roomMainViewModel

            val fetchRoomInfo = RoomInfoLoader(
                host,
                roomId,
                cachedData,
                reJoinPending,
                isVerify,
                verifyEntry,
                isShowToast,
                uid,
                roomIdLong,
                isFirstEnterRoom,
                recoveryManager,
                requestGeneration,
                resourced,
                retryCallback,
                loadedRoom,
                callback
            )

            val applyRoomInfo = RoomEnterAction(
                cachedData,
                recoveryManager,
                host,
                roomId,
                loadedRoom,
                reJoinPending,
                currentRequest,
                requestGeneration
            )

            val handleRoomInfoError = RoomInfoErrorAction(
                host,
                loadedRoom,
                callback,
                requestGeneration,
                roomId,
                resourced,
                retryCallback
            )

            val checkEntryValid = RoomInfoRequest(
                host,
                isFirstEnterRoom,
                requestGeneration,
                roomId,
                needsRetry,
                onComplete,
                roomIdLong,
                currentRequest,
                loadedRoom
            )

            val directRequestRoomInfo = RoomBaseFragmentKiwiRequestRoomInfoKiwi6(
                loadedRoom,
                host,
                roomId,
                isFirstEnterRoom,
                uid,
                requestGeneration,
                needsRetry,
                onComplete,
                roomIdLong,
                currentRequest,
                null
            )

            // Matched on room id only, not generation. It can therefore stay non-null where
            // currentRequest was dropped.
            var pageRequest = viewModel.entryRequest.value
            if (pageRequest == null || pageRequest.roomInfo.roomId.toString() != roomId) {
                pageRequest = null
            }

            // Bundles the five steps handed to a running entry job or to a new RoomInfoRequest
            // task.
            val callbacks = RoomCallbacks(
                fetchRoomInfo,
                applyRoomInfo,
                handleRoomInfoError,
                checkEntryValid,
                directRequestRoomInfo
            )

            val existingJob = viewModel.entryJob
            // This is an identity comparison. Only a job started for this exact RoomEntryRequest
            // object gets the new callbacks appended. Any other case cancels and starts a fresh
            // request after the running one is cancelled.
            // The room activity's entry job for this request waits for the page's callbacks.
            val existingEntry = viewModel.pendingEntry
            if (existingJob != null && existingEntry != null && existingEntry.config === pageRequest) {
                existingEntry.scope.complete(callbacks)
                return
            }
            // Any other running entry job is cancelled before the new one replaces it.
            viewModel.entryJob?.cancel()
            val newTask = com.dorranix.live.ui.page.room.main.RoomInfoRequest(callbacks, null, viewModel, pageRequest, roomId, uid, isFirstEnterRoom)
            // The job starts lazily so entryJob is assigned before the block can run and
            // read it.
            val job = viewModel.viewModelScope.launch(start = CoroutineStart.LAZY) { newTask.invoke() }
            viewModel.entryJob = job
            // The job is started only after entryJob already points at it.
            job.start()
        }

        @JvmStatic
        fun isSameAsJoinedRoom(info: RoomInfo?): Boolean {
            val cherryRoom = RoomChatState.getInstance().currentRoom
            return cherryRoom != null && info != null &&
                    cherryRoom.roomId == info.roomId &&
                    cherryRoom.uid == info.uid
        }

        /**
         * 聊天室暂时无法加入时，2 秒后再尝试。
         */
        @JvmStatic
        fun scheduleJoinRetry(host: RoomBaseFragment<*>) {
            val handler = host.mainHandler2
            val task = host.joinRetryTask
            // Removing before posting keeps at most one retry pending. A retry is posted only
            // while the page's room is still the shared current room; otherwise the pending one is
            // just dropped.
            handler.removeCallbacks(task)
            if (isSameAsJoinedRoom(host.roomInfo)) {
                handler.postDelayed(task, 2000L)
            }
        }

        @JvmStatic
        fun playExitAnimation(layout: ConstraintLayout, topView: AppCompatTextView, bottomView: AppCompatTextView) {
            // Top view slides up 600 px, bottom view slides down 600 px, and the layout fades from
            // 1 to 0, all over 200 ms. HideAfterAnimationListener is attached to the fade only.
            val moveTop = ObjectAnimator.ofFloat(topView, "translationY", 0.0f, -600.0f)
            val moveBottom = ObjectAnimator.ofFloat(bottomView, "translationY", 0.0f, 600.0f)
            val fadeOut = ObjectAnimator.ofFloat(layout, "alpha", 1.0f, 0.0f)
            fadeOut.addListener(HideAfterAnimationListener(layout, topView, bottomView))
            for (animator in listOf(moveTop, moveBottom, fadeOut)) {
                animator.duration = 200L
                animator.start()
            }
        }

        // Last fallback: fetches room adornment for the uid, passing the records action as the
        // success callback. If this throws too, finishRoomRequest ends the request with the
        // failure already recorded.
        @JvmStatic
        fun retryRequestRoomInfo(
            host: RoomBaseFragment<*>,
            info: RoomInfo,
            roomId: String,
            finished: Ref.BooleanRef,
            success: Ref.BooleanRef,
            callback: RoomErrorHandler?,
            errorCode: Ref.IntRef,
            errorMessage: Ref.ObjectRef<String>
        ) {
            if (!host.isActiveRequest(roomId)) return

            try {
                val uid = info.uid.toString()
                val recordsAction = HappyBagRecordsAction(
                    host, info, finished, roomId, success, callback, errorCode, errorMessage
                )
                host.roomMainViewModel.fetchRoomAdornment(
                    uid,
                    RoomActionCallable(host, roomId, recordsAction, 0),
                    RoomRequestErrorAction(host, roomId, 0)
                )
            } catch (e: Exception) {
                e.message
                if (host.isActiveRequest(roomId)) {
                    finishRoomRequest(host, info, roomId, finished, success, callback, errorCode, errorMessage)
                }
            }
        }

        @JvmStatic
        fun playEnterAnimation(layout: ConstraintLayout, topView: AppCompatTextView, bottomView: AppCompatTextView) {
            // Shows the layout and sets the start offsets before animating, so the views do not
            // appear at their final position first. Both slide in over 250 ms with an overshoot
            // tension of 1.5.
            layout.visibility = View.VISIBLE
            topView.translationY = -600.0f
            val moveTop = ObjectAnimator.ofFloat(topView, "translationY", -600.0f, 0.0f)
            bottomView.translationY = 600.0f
            val moveBottom = ObjectAnimator.ofFloat(bottomView, "translationY", 600.0f, 0.0f)
            val interpolator = OvershootInterpolator(1.5f)
            for (animator in listOf(moveTop, moveBottom)) {
                animator.interpolator = interpolator
                animator.duration = 250L
                animator.start()
            }
        }

        @JvmStatic
        fun updateRoomQueue(roomOwner: IMChatRoomMemberSeed?, currentMember: IMChatRoomMemberSeed?, list: List<*>) {
            if (roomOwner != null) {
                RoomChatState.getInstance().roomOwner = roomOwner
            }
            if (currentMember != null) {
                RoomChatState.getInstance().currentMember = currentMember
            }
            val size = list.size
            for (i in 0 until size) {
                val item = list[i] as QueueListItemSeed
                val key = item.key
                val value = item.value
                val queueInfo = RoomQueueInfoSeed(value.mic_info, value.member)
                RoomChatState.getInstance().micSeats.put(key, queueInfo)
            }
        }

        @JvmStatic
        fun notifyRoomInfoSuccess(
            callback: RoomErrorHandler?,
            host: RoomBaseFragment<*>
        ) {
            // An exception thrown by the handler is caught and logged, so it does not reach the
            // caller.
            if (callback == null) return

            try {
                callback.onFinish()
            } catch (e: Exception) {
                AppLogger2.logInfo(host.logTag, "request room info success callback exception = ${e.message}")
            }
        }

        /**
         * 收拢房间信息请求失败的出口。
         */
        @JvmStatic
        fun handleRoomInfoError(
            host: RoomBaseFragment<*>,
            loadedRoom: Ref.ObjectRef<RoomInfo?>,
            callback: RoomErrorHandler?,
            requestGeneration: Long?,
            roomId: String,
            finished: Ref.BooleanRef,
            onComplete: (() -> Any?)?,
            errorCode: Int,
            strErrorMsg: String?
        ) {
            // 过期请求不再触发 UI 提示
            if (!isSameRoom(host, requestGeneration, roomId)) {
                // Stale request: no message is shown, but finished is still set so later calls do
                // nothing.
                finishOnce(finished, onComplete, host, requestGeneration, roomId)
                return
            }
            val activity = host.activity as? RoomMainActivityApple
            // While the host blocks touch, the page closes. A blank message is replaced by the
            // network error text. It leaves the room when one was loaded, otherwise it shows the
            // error and exits.
            if (activity != null && activity.shouldBlockTouch()) {
                var displayMsg = strErrorMsg
                if (StringUtils3.isBlank(displayMsg)) {
                    displayMsg = host.getString(R.string.kiwi_network_error_reload)
                }
                val info = loadedRoom.element
                if (info != null) {
                    ToastHelper.showToast(displayMsg)
                    host.leaveRoom(info)
                } else {
                    host.showErrorAndExit(displayMsg)
                }
                finishOnce(finished, onComplete, host, requestGeneration, roomId)
                return
            }

            // Otherwise the error goes to the handler. A throwing handler is only logged, so
            // finishOnce still runs.
            if (callback != null) {
                try {
                    callback.reportError(errorCode, strErrorMsg)
                } catch (e: Exception) {
                    AppLogger2.logInfo(host.logTag, "request room info error callback exception = ${e.message}")
                }
            }
            finishOnce(finished, onComplete, host, requestGeneration, roomId)
        }

        /**
         * 只执行一次；房间仍有效时才回调。
         */
        @JvmStatic
        fun finishOnce(
            finished: Ref.BooleanRef,
            callback: (() -> Any?)?,
            host: RoomBaseFragment<*>,
            requestGeneration: Long?,
            roomId: String
        ) {
            // The flag is set even when the request is stale, so each request completes at most
            // once. The callback runs only if the host still serves the same room and generation.
            if (!finished.element) {
                finished.element = true
                if (isSameRoom(host, requestGeneration, roomId) && callback != null) {
                    callback.invoke()
                }
            }
        }

        @JvmStatic
        fun retryRoomInfo(
            host: RoomBaseFragment<*>,
            info: RoomInfo,
            roomId: String,
            finished: Ref.BooleanRef,
            success: Ref.BooleanRef,
            callback: RoomErrorHandler?,
            errorCode: Ref.IntRef,
            errorMessage: Ref.ObjectRef<String>
        ) {
            // Second fallback after requestRoomInfo throws in joinRoom: requests all members. If
            // that throws, retryRequestRoomInfo tries the adornment fetch.
            if (!host.isActiveRequest(roomId)) return

            try {
                host.requestAllMembers(
                    info.uid.toString(),
                    roomId,
                    HappyBagRecordsAction(host, info, roomId, finished, success, callback, errorCode, errorMessage)
                )
            } catch (e: Exception) {
                e.message
                if (host.isActiveRequest(roomId)) {
                    retryRequestRoomInfo(host, info, roomId, finished, success, callback, errorCode, errorMessage)
                }
            }
        }

        @JvmStatic
        fun closeRoomPage(host: RoomBaseFragment<*>) {
            // Always a non-forced exit with no request id. While the host blocks touch, this takes
            // the exitRoomWithMessage path.
            host.exitRoomPage(false, null)
        }

        @JvmStatic
        fun applyRoomInfo(
            resourced: Ref.BooleanRef,
            callback: ValueProvider3?,
            roomIdLong: Long?,
            host: RoomBaseFragment<*>,
            entryRequest: RoomEntryRequest?,
            loadedRoom: Ref.ObjectRef<RoomInfo?>,
            requestGeneration: Long?,
            roomId: String
        ) {
            // One-shot through resourced, and only while the host still serves this room and
            // generation. The callback runs before the cache check.
            if (!resourced.element && isSameRoom(host, requestGeneration, roomId)) {
                resourced.element = true
                try {
                    callback?.invoke()
                    if (roomIdLong != null) {
                        val viewModel = host.roomMainViewModel
                        val cachedRoomId = viewModel.cachedRoomId
                        // 房间切换时重置缓存的消息
                        if (cachedRoomId == null || cachedRoomId != roomIdLong) {
                            viewModel.cachedRoomId = roomIdLong
                            viewModel.lastEnterTime = 0L
                            viewModel.ranksLiveData.value = emptyList<Any>()
                        }
                    }
                    if (entryRequest != null) {
                        SystemClock.elapsedRealtime()
                    }
                } catch (e: Exception) {
                    // Before rethrowing, fills loadedRoom from the entry request if it is empty. A
                    // later reader of the same holder, such as handleRoomInfoError's choice
                    // between leaveRoom and showErrorAndExit, then has a room to use.
                    if (loadedRoom.element == null) {
                        loadedRoom.element = entryRequest?.roomInfo
                    }
                    throw e
                }
            }
        }

        /**
         * 按进房失败的错误码决定提示、退房或退出页面。
         */
        @JvmStatic
        fun handleRequestError(host: RoomBaseFragment<*>, e: Throwable, info: RoomInfo?) {
            e.printStackTrace()
            // The message is matched as an exact string against the listed codes. Only the "404"
            // group shows a toast and keeps the page open. Every other branch, including else,
            // ends in showErrorAndExit.
            when (e.message) {
                "403" -> {
                    val accessDeniedTips = ApplicationApp.instance.getString(R.string.hami_room_error_03)
                    host.showErrorAndExit(
                        e.message + ":" +
                                accessDeniedTips
                    )
                }

                "404", "13002", "100203" -> {
                    host.showToast(e.message.orEmpty())
                }

                "414", "500", "13001" -> {
                    val networkErrorTips = host.getString(R.string.tomato_room_error_08)
                    host.showErrorAndExit(
                        e.message + ":" +
                                networkErrorTips
                    )
                }

                "-1101", "100100", "100101", "100200", "100201" -> {
                    // leaveRoom quits the room and closes the page before the message is shown
                    // through showErrorAndExit.
                    host.leaveRoom(info)
                    host.showErrorAndExit(
                        e.message + ":" +
                                ApplicationApp.instance.getString(R.string.hami_toast_network_tips)
                    )
                }

                "13003", "100202" -> {
                    val msg = ApplicationApp.instance.getString(R.string.orange_add_black_list)
                    host.showErrorAndExit(
                        msg
                    )
                }

                "100001100" -> {
                    host.leaveRoom(info)
                    val errorTips = ApplicationApp.instance.getString(R.string.hami_room_error_07)
                    host.showErrorAndExit(
                        errorTips
                    )
                }

                else -> {
                    val defaultErrorTips = ApplicationApp.instance.getString(R.string.hami_toast_network_tips)
                    host.showErrorAndExit(
                        e.message + ":" +
                                defaultErrorTips
                    )
                }
            }
        }
    }
}
