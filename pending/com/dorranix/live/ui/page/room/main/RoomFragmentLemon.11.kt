/*
 * RoomFragmentLemon builds the main room screen when its view is created and then reacts to room
 * events. onViewCreated wires everything in one pass: it registers LiveData observers tied to the
 * view lifecycle, fragment-result listeners, back-press, touch and click listeners, and
 * subscriptions to EventBus, RoomChatManager and GiftEventHub. It also records the starting
 * margins of several views and sets up the gift-ranks list. handleRoomMemberEvent filters member
 * events by timestamp and writes the accepted ones into the shared RoomChatState singleton.
 * updateJewelBoxProgress chooses the jewel-box image and energy-bar state from the level, energy
 * and status values.
 */
package com.dorranix.live.ui.page.room.main

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorranix.live.R
import com.dorranix.live.core.bean.ChatRoomMessageSeed
import com.dorranix.live.core.manager.RoomEvent
import com.dorranix.live.ui.page.room.RoomSendGiftRanksUserAdapter
import com.dorranix.live.ui.page.room.happybag.vm.HappyBagViewModel
import com.opensource.svgaplayer.SVGAImageView
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityListenerHelper
import unnamed.AppLogger
import unnamed.AwardGoldQueue
import unnamed.DensityUtils
import unnamed.EventBus
import unnamed.FeatureViewModel
import unnamed.FragmentSlot
import unnamed.GiftEventHub
import unnamed.GiftListener
import unnamed.GiftSelectedEvent
import unnamed.InsetsHelper
import unnamed.LemonFragmentHolder
import unnamed.Lifecycle
import unnamed.LiveDataObserver
import unnamed.LocaleUtils
import unnamed.LuckyGiftDialog
import unnamed.MarginParams
import unnamed.MultiTargetListener
import unnamed.RoomActionTask
import unnamed.RoomBackPressedCallback
import unnamed.RoomChatManager
import unnamed.RoomChatState
import unnamed.RoomClickListener
import unnamed.RoomEventHandler
import unnamed.RoomFragmentCallback
import unnamed.RoomInfo
import unnamed.RoomMainBinding
import unnamed.RoomObserverAction
import unnamed.RoomPkBinding
import unnamed.RoomTouchListener
import unnamed.RoomViewAction
import unnamed.RoomViewProvider
import unnamed.ServiceLocator
import unnamed.Subscribe
import unnamed.UiHandler
import unnamed.UserSession
import unnamed.WindowInsetsHelper

class RoomFragmentLemon : BaseBindingFragment<RoomMainBinding>() {
    /**
     * Each lazy resolves its value on the first .value access; the getters at the bottom cast that
     * value to a concrete type.
     */
    val mainViewModelLazy = lazy(RoomViewProvider(this, 2))
    val jewelBoxSvgaLazy = lazy(RoomViewProvider(this, 14))
    val giftViewModelLazy = lazy(RoomViewProvider(this, 3))
    val micClickListener = RoomActionTask(this, 6)

    var audioManager: AudioManager? = null
    val happyBagViewModelLazy = lazy(RoomViewProvider(this, 5))
    val backPressedCallback = RoomBackPressedCallback(this, 8, false)
    val eventHandler = RoomEventHandler(this)
    val giftListener = GiftListener(this)
    lateinit var giftRanksAdapter: RoomSendGiftRanksUserAdapter

    val micSeatListener = FragmentSlot(this, 0)
    /**
     * Holds the starting bottom margin of bottomView, read once in onViewCreated.
     */
    var bottomViewMargin = 0
    var chatListMargin = 0
    /**
     * Holds the starting bottom margin of inputLayout, read once in onViewCreated.
     */
    var entryCount = 0
    /**
     * Holds the starting guideBegin of guidelineGame, read once in onViewCreated.
     */
    var jewelBoxMargin = 0
    /**
     * Set from the UserSession uid in onViewCreated, not from the room info.
     */
    var roomId = 0L

    var luckyGiftDialog: LuckyGiftDialog? = null

    var awardGoldQueue: AwardGoldQueue? = null
    var delayedView: View? = null
    var viewLifecycle: Lifecycle? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setDefaultSelectedGiftEvent(event: GiftSelectedEvent?) {
        // A null event is ignored; a non-null one opens the gift dialog at its position, delivered
        // on the main thread.
        event?.let { showGiftDialog(it.position) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Start time for the duration that is logged at the end of this method.
        val startTime = System.currentTimeMillis()
        super.onViewCreated(view, savedInstanceState)
        delayedView = view
        viewLifecycle = viewLifecycleOwner.lifecycle
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed, not when the
        // fragment is.
        getGameViewModel().startState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 0), 27))
        roomMainViewModel.roomInfoState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 2), 27))
        childFragmentManager.setFragmentResultListener("request_key_countdown_game_started", viewLifecycleOwner, RoomFragmentCallback(this, 0))

        childFragmentManager.setFragmentResultListener("request_key_countdown_game_stop_requested", viewLifecycleOwner, RoomFragmentCallback(this, 1))
        getCountdownGame().startState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 3), 27))

        getCountdownGame().cancelState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 4), 27))

        getCountdownGame().currentState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 5), 27))

        // Bound to the fragment's own lifecycle rather than the view's lifecycle.
        requireActivity().onBackPressedDispatcher
            .addCallback(this, backPressedCallback)

        // Removing before posting leaves at most one pending copy of this task on the view.
        view.removeCallbacks(micClickListener)
        view.post(micClickListener)

        RoomChatManager.getInstance().observeEvents(
            RoomFragmentCallback(
                this,
                10
            ), this
        )

        // Each message must be a ChatRoomMessageSeed or the cast throws. An empty list counts as
        // none, so the 30-second task is also scheduled when there are no messages.
        if (RoomChatManager.getInstance().messages.none { (it as ChatRoomMessageSeed).route == "RoomGiftGuide" }) {
            UiHandler.mainHandler.postDelayed(RoomActionTask(this, 5), 30000L)
        }

        binding.inputLayout.setOnTouchListener(RoomTouchListener(this, 0))

        ActivityListenerHelper.attachLayoutListener(activity, micSeatListener)

        binding.bottomView.setBottomViewListener(LemonFragmentHolder(this))
        // These baseline margins are read before the insets listener below is installed and insets
        // are requested.
        bottomViewMargin = (binding.bottomView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        chatListMargin = (binding.messageView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        entryCount = (binding.inputLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        jewelBoxMargin = (binding.guidelineGame.layoutParams as MarginParams).guideBegin
        WindowInsetsHelper.setOnApplyWindowInsetsListener(binding.flRoom, RoomFragmentCallback(this, 9))
        InsetsHelper.requestApplyInsets(binding.flRoom)
        binding.imgAdExpand.setOnClickListener(RoomClickListener(this, 1))
        binding.imgAdClose.setOnClickListener(RoomClickListener(this, 2))

        roomId = ServiceLocator.get(UserSession::class.java).uid

        // The check keeps the fragment registered only once if onViewCreated runs again on the
        // same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val chatManager = RoomChatManager.getInstance()
        // The add holds the list's own monitor, matching any other code that synchronizes on the
        // same list.
        synchronized(chatManager.listeners) {
            chatManager.listeners.add(giftListener)
        }
        val eventHub = GiftEventHub.instance
        synchronized(eventHub.listeners) {
            eventHub.listeners.add(eventHandler)
        }
        childFragmentManager.setFragmentResultListener("request_key_happy_bag_created", viewLifecycleOwner, RoomFragmentCallback(this, 4))

        binding.roomSideBarHappyBag.setOnHappyBagExpiredListener(
            RoomFragmentCallback(
                this,
                5
            )
        )
        binding.roomSideBarHappyBag.setOnHappyBagVisibilityChangedListener(
            RoomFragmentCallback(
                this,
                6
            )
        )

        roomMainViewModel.messageState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 10), 27))

        binding.roomSideBarHappyBag.setOnHappyBagClickListener(RoomFragmentCallback(this, 7))

        (happyBagViewModelLazy.value as HappyBagViewModel).roomListState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 11), 27))

        // Stays null when the fragment has no activity, because of the safe call and nullable
        // cast.
        audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        RoomChatState.getInstance()

        binding.messageView.setOnClickRoomMessageItemListener(MultiTargetListener(this, 4))
        binding.clOnline.setOnTouchListener(RoomTouchListener(this, 1))
        binding.clOnline.setOnClickListener(RoomClickListener(this, 0))

        // In right-to-left locales the input field's text direction is forced to RTL.
        if (LocaleUtils.isRtl()) {
            binding.inputEdit.textDirection = View.TEXT_DIRECTION_RTL
        }

        roomMainViewModel.sideEntranceState.observe(viewLifecycleOwner, LiveDataObserver(SideEntranceHandler(this), 27))

        roomMainViewModel.liveGameState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 6), 27))

        // Both objects are created again on every view creation and use requireContext, which
        // throws if the fragment is detached.
        luckyGiftDialog = LuckyGiftDialog(requireContext(), R.style.MangoOpenJewelBoxDialogStyle)
        awardGoldQueue = AwardGoldQueue(requireContext(), binding.flLuckyGift)

        roomMainViewModel.gameTimerState.observe(viewLifecycleOwner, LiveDataObserver(RoomViewAction(14, this, view), 27))

        roomMainViewModel.gameOpenState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 7), 27))
        binding.roomHeaderBinding.nick.setForceMarquee(true)
        roomMainViewModel.roomInfo.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 8), 27))

        giftRanksAdapter = RoomSendGiftRanksUserAdapter(R.layout.item_room_send_gift_ranks_user_fig)
        giftRanksAdapter.setOnItemClickListener(RoomFragmentCallback(this, 3))

        // Horizontal list of gift-rank users with a 30 dp fading edge on each side.
        binding.rvGiftRanks.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvGiftRanks.adapter = giftRanksAdapter
        binding.rvGiftRanks.isHorizontalFadingEdgeEnabled = true
        binding.rvGiftRanks.setFadingEdgeLength(DensityUtils.dpToPx(30.0F))
        roomMainViewModel.rankState.observe(viewLifecycleOwner, LiveDataObserver(RoomObserverAction(this, 9), 27))

        // Logs how long this method took, from the timestamp taken at its start.
        Log.e("RoomEntryTime", "RoomFragmentLemon onViewCreated took: ${System.currentTimeMillis() - startTime}ms")

    }

    /**
     * Handles a member event only when a room is current, the message and member exist, and the
     * member timestamp is at least the stored roomUid. For example, with a stored value of 100, an
     * event stamped 99 is dropped and one stamped 100 is accepted.
     */
    fun handleRoomMemberEvent(lemon: RoomEvent) {
        if (RoomChatState.getInstance().currentRoom != null && lemon.chatRoomMessage != null
            && lemon.chatRoomMessage.imChatRoomMember != null
            && lemon.chatRoomMessage.imChatRoomMember.timestamp >= RoomChatState.getInstance().roomUid
        ) {
            // Storing the accepted timestamp makes any later event with an older stamp fail the
            // check above.
            RoomChatState.getInstance().roomUid = lemon.chatRoomMessage.imChatRoomMember.timestamp
            lemon.chatRoomMessage.imChatRoomMember.online_num

            val state = RoomChatState.getInstance()
            val member = lemon.chatRoomMessage.imChatRoomMember
            // The member is queued only while the state is locked and no boost is active.
            if (!state.isBoostActive && member != null && state.isLocked) {
                state.messageQueue.offer(member)
            }

            val memberState = RoomChatState.getInstance()
            val memberList = lemon.chatRoomMessage.member_list
            lemon.chatRoomMessage.imChatRoomMember.online_num.toString()
            // Stores the message's member_list in lastOnlineCount.
            memberState.lastOnlineCount = memberList

            val imChatRoomMember = lemon.chatRoomMessage.imChatRoomMember
            // For the user's own account, a delayed task runs after 500 ms and the entry effect is
            // skipped.
            if (RoomChatState.isSelfAccount(imChatRoomMember.account)) {
                UiHandler.mainHandler.postDelayed(RoomActionTask(this, 1), 500L)
                return
            }
            playRoomEntryEffect()
        }
    }


    override fun onReconnectFailed() {
        // Both ids print as null when roomInfo has no value yet.
        AppLogger.logInfo(
            logTag,
            "chat room reconnect failed callback, roomId=${(roomMainViewModel.roomInfo.value as RoomInfo?)?.roomId}, roomUid=${(roomMainViewModel.roomInfo.value as RoomInfo?)?.uid}"
        )
        // After logging, sets active to false and connected to true on the shared chat manager.
        val chatManager = RoomChatManager.getInstance()
        chatManager.active = false
        chatManager.connected = true
    }

    /**
     * The first read initializes giftViewModelLazy.
     */
    val giftViewModel: FeatureViewModel
        get() = giftViewModelLazy.value as FeatureViewModel

    fun updateJewelBoxProgress(level: Int, totalEnergy: Int, boxEnergy: Int, status: Int) {
        Log.e(
            "UPJewelBoxView====>>",
            "level==" + level + "--totalEnergy==" + totalEnergy + "--boxEnergy==" + boxEnergy
        )
        val jewelBoxSvga = jewelBoxSvgaLazy
        // With boxEnergy 80 and totalEnergy 100, the ratio is 0.8 and 100 > 80, so this branch is
        // taken. In both branches the SVGA view is hidden, which forces its lazy to initialize.
        if (boxEnergy != 0 && (boxEnergy.toDouble() / totalEnergy) >= 0.8 && totalEnergy > boxEnergy) {
            binding.ivPkTip.visibility = View.VISIBLE
            // The image is looked up by name at runtime; getIdentifier returns 0 when no mipmap
            // matches.
            val imgName = "img_jujube_im_ic_room_jewel_box_level" + level
            val drawableResource: Int = requireContext().resources.getIdentifier(
                imgName,
                "mipmap",
                requireContext().packageName
            )
            binding.ivPkTip.setImageResource(drawableResource)

            (jewelBoxSvga.value as SVGAImageView).visibility = View.GONE
        } else {
            binding.ivPkTip.visibility = View.VISIBLE
            val imgName = "img_jujube_im_ic_room_jewel_box_level" + level
            val drawableResource: Int = requireContext().resources.getIdentifier(
                imgName,
                "mipmap",
                requireContext().packageName
            )
            binding.ivPkTip.setImageResource(drawableResource)

            (jewelBoxSvga.value as SVGAImageView).visibility = View.GONE
        }
        // Status 2 takes priority: it hides the energy bar and replaces the image set above with
        // the level-six image.
        if (status == 2) {
            binding.jewelBoxEnergy.visibility = View.GONE
            val drawableResource: Int = requireContext().resources.getIdentifier(
                "img_jujube_im_ic_room_jewel_box_level6",
                "mipmap",
                requireContext().packageName
            )
            binding.ivPkTip.setImageResource(drawableResource)
        } else if (level == 5 && totalEnergy <= boxEnergy) {
            //等级为5，并且能量值已满
            binding.jewelBoxEnergy.visibility = View.GONE
            val drawableResource: Int = requireContext().resources.getIdentifier(
                "img_jujube_im_ic_room_jewel_box_level6",
                "mipmap",
                requireContext().packageName
            )
            binding.ivPkTip.setImageResource(drawableResource)
        } else {
            // Any other case shows the bar: it resets progress to zero, sets the maximum to
            // totalEnergy, then sets the progress. With total 100 and box 40, the bar shows 40 out
            // of 100.
            binding.jewelBoxEnergy.visibility = View.VISIBLE
            binding.jewelBoxEnergy.progressValue = 0f
            binding.jewelBoxEnergy.progressBar.setProgressLemon(0)
            binding.jewelBoxEnergy.setMaxProgress(totalEnergy)
            binding.jewelBoxEnergy.setEmptyVisibility(View.GONE)
            binding.jewelBoxEnergy.setProgress(boxEnergy)
        }
    }

    /**
     * Casts the value of mainViewModelLazy to RoomPkBinding; this throws if the value is of
     * another type.
     */
    val mainViewModel: RoomPkBinding
        get() = mainViewModelLazy.value as RoomPkBinding
}
