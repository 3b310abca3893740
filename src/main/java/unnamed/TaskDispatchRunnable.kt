/*
 * Runs one of several deferred UI or messaging tasks chosen by the integer kind, casting target
 * and argument to the types that case expects. Whoever builds the runnable must pair each kind
 * with a target and argument of exactly those types, or run fails at the cast. The cases cover
 * message lists, sticky EventBus events, header caches, conversation state, room joining,
 * rebuilding the mic seat layout and SVGA animation hand-off. The instance keeps no state between
 * calls beyond its three constructor values. Any kind not listed, including the 29 set by the
 * secondary constructor, hands an SVGA video entity to a parse-completion callback.
 */
package unnamed

import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGAParser
import org.greenrobot.eventbus.EventBus

import android.app.Activity
import android.content.Context
import android.view.View

import com.dorranix.live.R
import com.dorranix.live.core.im.custom.bean.HappyBagStreamerAttachment
import com.dorranix.live.data.bean.room.MicConfigSeed
import com.dorranix.live.ui.page.room.happybag.widget.RoomSideBarHappyBagEnterView
import com.dorranix.live.ui.page.room.main.RoomBaseFragment
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple
import com.dorranix.live.ui.widget.micro.MicroItemView
import com.dorranix.live.ui.widget.msg.MessageViewMango
import com.opensource.svgaplayer.SVGAImageView

import io.rong.imkit.IMCenter
import io.rong.imkit.feature.resend.ResendManager
import io.rong.imkit.notification.MessageNotificationHelper
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message



/**
 * Runnable that performs one of several deferred tasks, selected by [kind],
 * on the given [target] with the given [argument].
 */
class TaskDispatchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    /**
     * Branches once on kind, and each branch reads only its own pair of casts, so the work done
     * depends wholly on how the instance was built.
     */
    override fun run() {
        when (kind) {
            1 -> {
                val sourceList = argument as ArrayList<com.dorranix.live.core.bean.ChatRoomMessageSeed>
                val mango = target as MessageViewMango
                // Locking on the list object itself means this addAll cannot interleave with any
                // other block that synchronizes on the same list.
                synchronized(mango.filteredMessages) {
                    mango.filteredMessages.addAll(sourceList)
                }
            }
            3 -> {
                val activity = argument as Activity
                val attachment = target as HappyBagStreamerAttachment
                // A roomUid of zero or below is treated as having no room: a toast is shown and
                // neither the event nor the navigation happens.
                if (attachment.roomUid <= 0) {
                    ToastHelper.show(R.string.hami_room_error_02)
                    return
                }
                EventBus.getDefault().removeStickyEvent(HappyBagEvent::class.java)
                // The event is posted as sticky with roomId, the current time and true, so a
                // subscriber that registers after the room opens still receives it.
                EventBus.getDefault().postSticky(
                    HappyBagEvent(
                        attachment.roomId,
                        System.currentTimeMillis(),
                        true
                    )
                )
                // Navigation comes after the sticky post, so the opened room can find the event as
                // soon as it subscribes.
                JumpRouter.openRoomByType(activity, attachment.roomUid, 2, 0)
            }
            6 -> {
                val decoration = argument as StickyHeadersDecoration
                val holder = target as RelationUserListFragment
                // The provider's cached header views are dropped. Cached
                // header rects are cleared after the refresh so they are measured again on the
                // next decoration pass.
                val refresher = decoration.headerProvider.refresher
                refresher.clear()
                decoration.headerRects.clear()
                // invalidateItemDecorations requests a new layout pass, so offsets and header
                // drawing run again against the caches emptied just above.
                holder.recyclerView.invalidateItemDecorations()
            }
            9 -> {
                val reference = argument as StateWrapper2
                val listener = target as ResultCallback14
                // The wrapper is passed to the callback unchanged.
                listener.onResult(reference)
            }
            12 -> {
                val fragment = argument as ConversationListViewModel2
                val conversation = target as Conversation?
                if (conversation != null) {
                    // A failed conversation whose latest message is still queued for resending is
                    // shown as sending. For example, FAILED with needResend true becomes SENDING,
                    // while FAILED with false stays FAILED.
                    if (conversation.sentStatus == Message.SentStatus.FAILED &&
                        ResendManager.getInstance().needResend(conversation.latestMessageId)
                    ) {
                        conversation.sentStatus = Message.SentStatus.SENDING
                    }
                    // The notification level map is updated before the view model receives the
                    // conversation.
                    MessageNotificationHelper.updateLevelMap(conversation)
                    ConversationListViewModel2.applyConversationUpdate(fragment, conversation)
                }
            }
            16 -> {
                val fragment = argument as RoomInfo?
                val roomFragment = target as RoomBaseFragment<*>
                // The join goes ahead only when the room info matches this fragment's current
                // room, so a late callback for another room is dropped; the log uses a safe call
                // because the info may be null.
                if (roomFragment.isCurrentRoom(fragment)) {
                    AppLogger2.logInfo(roomFragment.logTag, "join rc chat room success = " + fragment?.roomId)
                    // The shared chat manager is marked active before joinRoom runs.
                    RoomChatManager.getInstance().active = true
                    roomFragment.joinRoom(fragment)
                }
            }
            20 -> {
                val info = argument as MicConfigSeed
                val room = target as RoomFragmentLemon
                val MODE_DEFAULT = RoomFragmentLemon.MODE_DEFAULT
                // If the fragment is not ready, nothing runs, not even refreshViews.
                if (!room.isStateReady()) {
                    return
                }
                val microView = room.getMicroView()
                val micType = info.micType
                val micSkinId = info.micSkinId
                val refreshRunnable = microView.refreshRunnable
                // Seats are rebuilt only if the view is not released and the skin id or the mic
                // type differs from the last applied pair. For example, last (type 1, skin 7) and
                // incoming (1, 7) skips straight to refreshViews, while incoming (1, 8) rebuilds.
                if (!microView.released && (micSkinId != microView.lastSeatIndex || micType != microView.lastIndex)) {
                    val microViewHolder = microView.microViewHolder
                    val uidRange = CommonUtils.createIntRange(0, 20)
                    // The pending animator callback and the per-seat state are cleared first, so
                    // old animation and wave state do not carry over to seats being rewired.
                    microViewHolder.microView.removeCallbacks(microViewHolder.micAnimator)
                    microViewHolder.micStates.clear()
                    microViewHolder.hideWaves(uidRange)
                    microViewHolder.hideFaceImages(uidRange)
                    microViewHolder.releaseAvatarBorders(uidRange)
                    microViewHolder.micItemViews.clear()
                    val microViewHolder2 = microView.microViewHolder
                    val micAnimator = microViewHolder2.micAnimator
                    val sparseArray = microViewHolder2.micItemViews
                    val inflater = microViewHolder2.microView
                    val list = inflater.micViews
                    // The layout is inflated again only when the inner view's type changes; a
                    // skin-only change keeps the existing seat views and just rewires them below.
                    if (inflater.lastIndex != micType) {
                        inflater.lastIndex = micType
                        inflater.clearSeatSvgas(true)
                        inflater.removeAllViews()
                        list.clear()
                        inflater.seatSvgaViews.clear()
                        // Type 1 uses the _5 layout, 3 the _15, 5 the _20, and 2 or any other
                        // value the _10 layout; for example, micType 4 falls back to _10.
                        val i =
                            if (micType != 1) {
                                if (micType != 2) {
                                    if (micType == 3) {
                                        R.layout.layout_room_mic_layout_15
                                    } else if (micType == 5) {
                                        R.layout.layout_room_mic_layout_20
                                    } else {
                                        R.layout.layout_room_mic_layout_10
                                    }
                                } else {
                                    R.layout.layout_room_mic_layout_10
                                }
                            } else {
                                R.layout.layout_room_mic_layout_5
                            }
                        // The inflated layout is attached directly to the mic container. Optional
                        // sections it lacks come back null and are skipped.
                        val view = View.inflate(inflater.context, i, inflater)
                        val view2 = view.findViewById<View>(R.id.lay_micView_main_0)
                        if (view2 != null) {
                            view2.visibility = View.VISIBLE
                        }
                        val view3 = view.findViewById<View>(R.id.lay_20_micView_main)
                        if (view3 != null) {
                            view3.visibility = View.VISIBLE
                        }
                        val view4 = view.findViewById<View>(R.id.lay_micView_1)
                        if (view4 != null) {
                            view4.visibility = View.VISIBLE
                        }
                        val view5 = view.findViewById<View>(R.id.lay_micView_2)
                        if (view5 != null) {
                            view5.visibility = View.VISIBLE
                        }
                        val view6 = view.findViewById<View>(R.id.lay_micView_3)
                        if (view6 != null) {
                            view6.visibility = View.VISIBLE
                        }
                        // Seat views are collected only after the visibility changes, and the cp
                        // SVGAs are refreshed from the new seats.
                        inflater.collectSeatViews(view)
                        inflater.updateCpSvgas()
                        list.size()
                    }
                    // The holder's seat map is rebuilt as a copy of the view's micViewsMap whether
                    // or not the layout was inflated again.
                    sparseArray.clear()
                    val list4 = inflater.micViewsMap
                    val size2 = list4.size()
                    for (i2 in 0 until size2) {
                        sparseArray.put(list4.keyAt(i2), list4.valueAt(i2))
                    }
                    val sparseArray3 = microViewHolder2.micStates
                    sparseArray3.clear()
                    // Twenty default seat states, keys 0 to 19, are stored with an empty name and
                    // the empty avatar border, whatever the layout size.
                    for (i3 in 0 until 20) {
                        sparseArray3.put(i3, MicSeatItem("", microViewHolder2.emptyAvatarBorder))
                    }
                    // A skin config is looked up only when the skin source is enabled; otherwise v
                    // stays null.
                    val v = if ((ServiceLocator.resolve(RoomMicSkinConfSource::class.java) as RoomMicSkinConfSource).isEnabled())
                        (ServiceLocator.resolve(RoomMicSkinConfSource::class.java) as RoomMicSkinConfSource).getSkinConfig(micSkinId)
                    else
                        null
                    val size3 = sparseArray.size()
                    for (i4 in 0 until size3) {
                        val key = sparseArray.keyAt(i4)
                        val viewspawn = sparseArray.valueAt(i4)
                        val spawnxform = viewspawn as MicroItemView
                        // Seat labels are 1-based, so key 0 shows "1". Avatar, lock and up-image
                        // clicks pass actions 0, 1 and 2 with the same key.
                        spawnxform.micPosition.text = (key + 1).toString()
                        spawnxform.micAvatar.setOnClickListener(MicMenuClickListener(microViewHolder2, key, 0))
                        spawnxform.micAvatar.setOnLongClickListener(MicLongClickListener(microViewHolder2, key))
                        spawnxform.micLockImage.setOnClickListener(MicMenuClickListener(microViewHolder2, key, 1))
                        spawnxform.micUpImage.setOnClickListener(MicMenuClickListener(microViewHolder2, key, 2))
                        // With a config the up image is loaded circular from picUrl; without one
                        // it falls back to the default drawable.
                        if (v != null) {
                            SdkBridge.loadImageCircular(microViewHolder2.context, v.picUrl, spawnxform.micUpImage)
                        } else {
                            spawnxform.micUpImage.setImageResource(R.drawable.icon_room_up_micro)
                        }
                    }
                    microViewHolder2.refreshAllMicCharm()
                    // Each callback is removed before being posted again, so repeated rebuilds
                    // leave one pending animator (1500 ms) and one refresh (1000 ms).
                    inflater.removeCallbacks(micAnimator)
                    inflater.postDelayed(micAnimator, 1500L)
                    microView.removeCallbacks(refreshRunnable)
                    microView.postDelayed(refreshRunnable, 1000L)
                    EventBus.getDefault().post(NotifyMicTypeEvent(micType))
                    // The applied skin and type are recorded last, so the same config arriving
                    // again skips the rebuild.
                    microView.lastSeatIndex = micSkinId
                    microView.lastIndex = micType
                }
                // This runs on every ready call, whether or not the seats were rebuilt.
                room.getMicroView().refreshViews()
            }
            21 -> {
                val view = argument as GameView
                val lemon = target as RoomFragmentLemon
                val MODE_DEFAULT = RoomFragmentLemon.MODE_DEFAULT
                // The game view is handed to the fragment to adjust its bottom margin.
                lemon.adjustBottomMargin(view)
            }
            23 -> {
                // Fifteen seconds after a jewel box opened (chat room type 64), the box dialog
                // shows again with the box's rate animation.
                val box = argument as com.dorranix.live.library.room.jewelbox.model.OpenJewelBoxModelSeed
                val room = target as RoomFragmentLemon
                // The dialog gets 0.0 as its first value, plus the box level and rate SVGA URL.
                room.showOpenJewelBoxDialog(0.0, box.boxLevel, box.rateSvggUrl)
            }
            24 -> {
                val resultCallback = argument as List<*>
                val room = target as RoomFragmentLemon
                val MODE_DEFAULT = RoomFragmentLemon.MODE_DEFAULT
                resultCallback.size
                // The gift count is updated before the helper reference is cleared.
                room.updateGiftCount(true)
                room.liveRoomHelper = null
            }
            25 -> {
                val request = argument as RoomEntryRequest
                val controller = target as RoomMainActivityApple
                val DEFAULT_INDEX = RoomMainActivityApple.DEFAULT_INDEX
                // A request from an older generation is dropped, so a stale entry cannot inflate
                // the room view.
                if (!controller.isCurrentGeneration(request.generation)) {
                    return
                }
                controller.inflateRoomView()
            }
            26 -> {
                val item = argument as SVGAVideoEntity
                val cacheDir = target as RoomSideBarHappyBagEnterView
                cacheDir.setVideoItem(item)
                // The video item is always set, but the animation starts only while the view is
                // attached and visible.
                if (cacheDir.isAttachedToWindow && cacheDir.visibility == View.VISIBLE) {
                    cacheDir.startAnimation()
                }
            }
            else -> {
                val item = argument as SVGAVideoEntity
                val listener = target as SVGAParser.ParseCompletion
                // The parsed entity is delivered to the completion callback as-is.
                listener.onComplete(item)
            }
        }
    }

    /**
     * Fixes kind at 29, which lands in the else branch; the type string is not stored.
     */
    constructor(target: SVGAParser.ParseCompletion, argument: SVGAVideoEntity, type: String?) :
            this(29, target, argument)
}
