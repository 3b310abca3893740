/*
 * Packs many small deferred jobs into one Runnable and picks one at run time by an integer task
 * id, so callers can post UI, messaging and animation work without writing a class for each job.
 * Each instance holds three untyped slots, target, payload and extra. Their types depend on the
 * id, and run casts them back. If the slots hold the wrong types for an id, the cast fails with a
 * ClassCastException inside run. The jobs cover web script calls, gift panel results, animation
 * start, messaging error callbacks, gift message fan-out, chat room join results, room snapshots
 * and asset decoding.
 */
package unnamed

import org.greenrobot.eventbus.EventBus
import com.opensource.svgaplayer.SVGAParser
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.dorranix.live.R
import com.dorranix.live.core.bean.ChatRoomMessageSeed
import com.dorranix.live.core.gift.MultiGiftReceiveInfoSeed
import com.dorranix.live.core.im.custom.bean.GiftAttachment
import com.dorranix.live.library.room.gift.GiftPanel
import com.dorranix.live.ui.page.room.main.RoomBaseFragment
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple
import com.dorranix.live.ui.widget.msg.MessageViewMango
import com.opensource.svgaplayer.SVGACache
import com.tencent.qgame.animplayer.AnimView
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Conversation
import java.util.concurrent.ThreadPoolExecutor
import kotlin.Result

class MultiTaskRunnable : Runnable {
    /**
     * Selects the branch in run; any id that run does not match falls through to the
     * asset-decoding branch.
     */
    @JvmField
    val taskId: Int
    @JvmField
    val target: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val payload: Any?

    constructor(taskId: Int, target: Any?, payload: Any?, extra: String?) {
        // This overload takes the task id first and accepts only a nullable String for extra.
        this.taskId = taskId
        this.target = target
        this.extra = extra
        this.payload = payload
    }

    /**
     * Each branch casts only the slots it needs and ignores the rest.
     */
    override fun run() {
        when (taskId) {
            7 -> {
                val listener = payload as IndicatorListener2
                val callback = extra as AnimResource
                val check = target as ActionCallable
                val invoked = check.invoke() as Boolean
                // The indicator is bound only when the callable returns false.
                if (!invoked) {
                    listener.bindIndicator(callback)
                }
            }
            8 -> {
                val invokeScript = extra as String
                val webView = payload as WebView
                val dialog = target as GameWebDialogFragment
                // Once the dialog reports its web view as released, the javascript: URL is not
                // loaded.
                if (!dialog.isWebViewReleased) {
                    webView.loadUrl("javascript:$invokeScript")
                }
            }
            9 -> {
                val invoke = payload as Result<*>
                val dialog = extra as GiftPanel
                (target as ItemFunction).invoke(invoke)
                // The item function sees the result first. On success, the panel shows the string
                // resource, posts CloseGiftDialogEvent on the default EventBus and dismisses
                // itself. On failure, it shows the exception message, or an empty string when
                // there is none.
                if (invoke.isSuccess) {
                    ToastHelper.showToast(0, dialog.context.getString(R.string.durian_setup_complete_takes_effect_on_next_launch), dialog.context)
                    EventBus.getDefault().post(CloseGiftDialogEvent())
                    dialog.dismiss()
                } else {
                    ToastHelper.showToast(0, invoke.exceptionOrNull()?.message ?: "", dialog.context)
                }
            }
            10 -> {
                val dialog = payload as GiftPanel
                val tips = extra as TextView
                val result = target as Result<*>
                var tag = ""
                // On success, the store's categories are refreshed when a store exists. In both
                // outcomes the panel's popup, if present, is dismissed after the toast.
                if (result.isSuccess) {
                    dialog.store?.refreshCategories()
                    tag = tips.context.getString(R.string.durian_action_successful)
                } else {
                    tag = result.exceptionOrNull()?.message ?: ""
                }
                ToastHelper.showToast(0, tag, tips.context)
                val popupWindow = dialog.popup
                popupWindow?.dismiss()
            }
            12 -> {
                val field = payload as AnimView
                val invokeScript = extra as String
                val listener = target as AnimPlayerListener
                // Playback starts only when all three checks hold: no recorded error, the
                // listener's source still resumed, and the view attached to a window.
                if (!listener.hasError && listener.source.isResumed && field.isAttachedToWindow) {
                    field.startPlay(field.context.assets, invokeScript)
                }
            }
            14 -> {
                val value = extra as String
                val code = payload as IRongCoreEnum.CoreErrorCode
                (target as IRongCoreCallback.CreateGroupCallback).onError(code, value)
            }
            15 -> {
                // Unlike branch 14, the value is not cast, so any type, including null, reaches
                // onError.
                val value = extra
                val code = payload as IRongCoreEnum.CoreErrorCode
                @Suppress("UNCHECKED_CAST")
                val callback = target as IRongCoreCallback.OperationCallbackEx<Any?>
                callback.onError(code, value)
            }
            19 -> {
                val message = payload as ChatRoomMessageSeed
                val target = target as MessageViewMango
                val content = extra as MultiGiftReceiveInfoSeed
                // Fans one multi-receiver gift message out into one message per receiver. Each
                // receiver entry is stamped in place with the shared gift id and count and wrapped
                // in its own attachment. That attachment is paired with a copy of the base
                // message's fields.
                val messages = ArrayList<ChatRoomMessageSeed>()
                var source = content.targetUidAndNick
                if (source != null) {
                    for (gift in source) {
                        gift.giftId = content.giftId
                        gift.giftNum = content.giftNum
                        val coconut = GiftAttachment(3, 31)
                        coconut.giftRecieveInfo = gift
                        val clone = ChatRoomMessageSeed()
                        clone.content = message.content
                        clone.imChatRoomMember = message.imChatRoomMember
                        clone.member_list = message.member_list
                        clone.room_id = message.room_id
                        clone.route = message.route
                        clone.attachment = coconut
                        messages.add(clone)
                    }
                }
                // A null receiver list leaves the list empty, and then nothing is posted.
                // Otherwise, the whole batch goes to the view's main handler as task 1 of
                // TaskDispatchRunnable.
                if (messages.isNotEmpty()) {
                    target.mainHandler.post(TaskDispatchRunnable(1, target, messages))
                }
            }
            23 -> {
                val seq = extra as String
                val provider = payload as Conversation.ConversationType
                (target as ConversationListViewModel2).fetchConversation(provider, seq)
            }
            24 -> {
                val res = payload as RoomInfo
                val result = extra as IRongCoreEnum.CoreErrorCode?
                val constants = target as RoomBaseFragment<*>
                // Results for any room other than the fragment's current one are ignored. For the
                // current room, the joining flag is cleared before the error code is examined.
                if (constants.isCurrentRoom(res)) {
                    constants.joiningChatRoom = false
                    // An existing connection counts as joined. The pending-rejoin flag is cleared
                    // and any queued retry is removed, then reposted with a 5000 ms delay only
                    // while the room is still the joined one. For example, two such results in a
                    // row leave at most one retry queued, because each result removes the earlier
                    // post.
                    if (result == IRongCoreEnum.CoreErrorCode.RC_CONNECTION_EXIST) {
                        constants.reJoinPending = false
                        val handler = constants.mainHandler2
                        val destroyedObservers = constants.joinRetryTask
                        handler.removeCallbacks(destroyedObservers)
                        if (RoomBaseFragment.isSameAsJoinedRoom(constants.roomInfo)) {
                            handler.postDelayed(destroyedObservers, 5000L)
                        }
                    } else {
                        // Any other code, or null, is logged with its message or the fixed
                        // fallback text. If the room is still the joined one, the shared chat
                        // manager is marked inactive but connected, the room is closed and a retry
                        // is scheduled. Otherwise, only the room state is cleared.
                        val tips = result?.message ?: "连接失败"
                        AppLogger2.logInfo(constants.logTag, "join rc chat room error = $tips")
                        if (RoomBaseFragment.isSameAsJoinedRoom(constants.roomInfo)) {
                            val joinState = RoomChatManager.getInstance()
                            joinState.active = false
                            joinState.connected = true
                            constants.onRoomClosed()
                            RoomBaseFragment.scheduleJoinRetry(constants)
                        } else {
                            constants.clearRoomState()
                        }
                    }
                }
            }
            26 -> {
                // Draws the room content into a bitmap for the entry snapshot; captureSnapshot drops
                // it unless it still belongs to the pending entry, then runs onCaptured.
                val apple = target as RoomMainActivityApple
                @Suppress("UNCHECKED_CAST")
                val continuation = payload as kotlinx.coroutines.CancellableContinuation<Unit>
                val content = apple.binding.roomContent
                // Bitmap.createBitmap throws for a zero width or height, so a view without a size
                // skips capture and applySnapshot receives null instead of a bitmap.
                if (content.width > 0 && content.height > 0) {
                    val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
                    RoomMainActivityApple.captureSnapshot(apple, apple.generation, continuation, bitmap, content, extra as ValueProvider3)
                } else {
                    RoomMainActivityApple.applySnapshot(apple, apple.generation, continuation, extra as ValueProvider3, null)
                }
            }
            27 -> {
                val res = payload as RoomEntryRequest
                val interest = extra as RoomInfo
                val observer = target as RoomMainActivityApple
                // A request from an older entry generation is dropped, so the footprint is saved
                // only for the entry still in progress.
                if (observer.isCurrentGeneration(res.generation)) {
                    observer.roomMainVm.saveFootprint(2, interest.uid)
                }
            }
            else -> {
                // Every id not matched above lands here, so the slots must then hold an
                // SVGAParser, a parse completion and an asset file name.
                val completionHandler = payload as SVGAParser.ParseCompletion
                val fileName = extra as String
                val downloader = target as SVGAParser
                try {
                    val localContext = downloader.context
                    if (localContext != null) {
                        val assetHookFactory = localContext.assets
                        if (assetHookFactory != null) {
                            val inputStream = assetHookFactory.open(fileName)
                            if (inputStream != null) {
                                val key: SVGACache.Type = SVGACache.getType()
                                val baseUrl = "file:///assets/$fileName"
                                downloader.decodeFromInputStream(inputStream, SVGACache.buildCacheKey(baseUrl), completionHandler, true)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception thrown here, such as opening a missing asset, is printed and
                    // then reported through onError.
                    e.printStackTrace()
                    completionHandler.onError()
                }
            }
        }
    }

    constructor(target: Any?, taskId: Int, payload: Any?, extra: Any?) {
        // Takes the same slots as the first constructor, but with target before taskId and an
        // untyped extra, so argument order picks the overload.
        this.taskId = taskId
        this.target = target
        this.payload = payload
        this.extra = extra
    }
}
