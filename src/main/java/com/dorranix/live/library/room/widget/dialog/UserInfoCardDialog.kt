/*
 * Shows a bottom-sheet profile card for one live-room user, read from the "argUid" argument, plus
 * a row of room tools. onCreateView inflates the card and binds the tools row by hand, and
 * onViewCreated wires the clicks and picks which tools to show from the room roles held in
 * RoomChatState. It then requests the user's data from the server. bindUserInfo fills every view
 * from userInfo, and applyVipTheme decodes SVGA assets by member level. Follow state arrives
 * through PraiseCoreClient callbacks, and CP refresh events are collected and checked on the next
 * onResume.
 */
package com.dorranix.live.library.room.widget.dialog

import com.opensource.svgaplayer.SVGAVideoEntity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.ViewCompat

import org.greenrobot.eventbus.Subscribe

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.core.user.bean.UserInfoSeed
import io.rong.imlib.model.Conversation

import org.greenrobot.eventbus.ThreadMode

import unnamed.AnimationOwner
import unnamed.ApiConfig
import org.greenrobot.eventbus.EventBus
import unnamed.BaseDialogFragment4
import unnamed.BlackListCoreClient
import unnamed.AllowSpeakMessageEvent
import unnamed.AtUserEvent
import unnamed.LayoutUtils
import unnamed.MultiModeHandler
import unnamed.MoreManagerEvent
import unnamed.RoomChatManager
import unnamed.MoreManagerRolesEvent
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon
import com.dorranix.live.ui.page.report.ReportActivityPineapple
import unnamed.CoreClientAnnotation
import unnamed.ServiceLocator
import unnamed.CpCardItemBinder
import unnamed.CpRefreshEvent
import unnamed.DensityUtils
import unnamed.DialogConversationLauncher
import unnamed.FollowService
import unnamed.LiveViewBinder
import unnamed.MapUtils
import androidx.viewpager2.widget.ViewPager2
import unnamed.PraiseCoreClient
import unnamed.RoomChatState
import unnamed.RoomInfo
import unnamed.LayoutUserInfoCardRoomToolsBinding
import com.opensource.svgaplayer.SVGAParser
import unnamed.SystemUiController
import unnamed.ThrowHelper
import unnamed.ToastHelper
import unnamed.UserCpInfo
import unnamed.UserInfoCache
import unnamed.UserInfoCardBinding2
import unnamed.UserInfoProvider
import unnamed.UserInfoResponseCallback
import unnamed.ViewFinder
import unnamed.ViewUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import unnamed.CrashReportContinuation

/**
 * Registered with ServiceLocator and EventBus from onCreateView to onDestroyView, so its annotated
 * callbacks only run while it has a view.
 */
class UserInfoCardDialog : BaseDialogFragment4() {

    /**
     * Read once in onViewCreated: when true and pendingUserInfo is set, that seed is bound at once
     * instead of the placeholder name and id.
     */
    @JvmField
    var isInfoLoaded: Boolean = false

    /**
     * Index of the CP page on screen. bindUserInfo resets it to 0, and the page callback and the
     * arrow clicks move it. updateCpArrows reads it.
     */
    @JvmField
    var cpPageIndex: Int = 0

    /**
     * The seed the views are bound from. bindUserInfo does nothing while it is null, and
     * onCardClick falls back to an empty nick.
     */
    @JvmField
    var userInfo: UserInfoSeed? = null

    /**
     * Snapshot of RoomChatState's current room taken in onViewCreated. While it is null,
     * kick-from-mic, gift and more-management do nothing or stay hidden.
     */
    @JvmField
    var currentRoom: RoomInfo? = null

    /**
     * The root's bottom padding as inflated, captured once so the insets listener always adds the
     * navigation bar height to this base value.
     */
    @JvmField
    var bottomPadding: Int = 0

    /**
     * Stays 0 when the argument is missing. Every PraiseCoreClient callback compares its uid
     * against this value.
     */
    @JvmField
    var targetUid: Long = 0L

    /**
     * Set in onAttach. The profile, report and chat actions run only while it is non-null.
     */
    @JvmField
    var context: Context? = null

    /**
     * Size of the CP list last bound; 0 until bindUserInfo runs with data.
     */
    @JvmField
    var cpListSize: Int = 0

    /**
     * This and the next flags hold the target's room roles, all computed in onViewCreated from
     * RoomChatState.
     */
    @JvmField
    var isTargetOwner: Boolean = false

    @JvmField
    var isTargetOnMic: Boolean = false

    /**
     * removeBlackListSuccessCherry acts only while this is true and resets it, so a repeated
     * callback does not repeat the toast or the request.
     */
    @JvmField
    var blackListPending: Boolean = false

    /**
     * Null before onCreateView and after onDestroyView, which is why most methods start by
     * returning when it is null.
     */
    @JvmField
    var binding: UserInfoCardBinding2? = null

    @JvmField
    var isTargetManager: Boolean = false

    /**
     * Asset name of the top VIP animation requested last; together with vipCardLoadTask it decides
     * whether applyVipTheme can restart instead of decoding again.
     */
    @JvmField
    var vipCardSvgaName: String? = null

    /**
     * Hand-built binding of the tools row, set only when all eleven views were found.
     */
    @JvmField
    var roomToolsBinding: LayoutUserInfoCardRoomToolsBinding? = null

    @JvmField
    var vipLeftRightSvgaName: String? = null

    /**
     * Drives the follow icon and the message entry through refreshFollowState, and picks follow or
     * unfollow on click.
     */
    @JvmField
    var isFollowed: Boolean = false

    /**
     * Chooses between the muted and the default mic icon.
     */
    @JvmField
    var isMuted: Boolean = false

    @JvmField
    var isTargetNormalUser: Boolean = false

    /**
     * Read from UserInfoProvider in onViewCreated; equal to targetUid when the card shows the
     * viewer.
     */
    @JvmField
    var myUid: Long = 0L

    /**
     * Decoded entity of the top VIP animation. stopVipBackground clears it and sets it to null.
     */
    @JvmField
    var vipCardLoadTask: SVGAVideoEntity? = null

    @JvmField
    var vipLeftRightLoadTask: SVGAVideoEntity? = null

    @JvmField
    var isActionPending: Boolean = false

    /**
     * Seed bound immediately in onViewCreated when isInfoLoaded is also true.
     */
    @JvmField
    var pendingUserInfo: UserInfoSeed? = null

    /**
     * One parser, created lazily on first decode and shared by the top and the left/right
     * animations.
     */
    @JvmField
    var svgaLoader: SVGAParser? = null

    /**
     * Computed from the same containsSeatAccount call as isTargetOnMic.
     */
    @JvmField
    var isTargetMicOn: Boolean = false

    /**
     * CP ids of the list last bound, with null ids left out; onResume checks refresh events
     * against it.
     */
    @JvmField
    var cpUidSet: Set<String> = emptySet()

    /**
     * Insertion-ordered set, so repeated refresh events for one CP id are kept once.
     */
    @JvmField
    val pendingCpUids = LinkedHashSet<String>()

    init {
        dialogType = 1
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without the argument the current value, 0, is kept.
            targetUid = it.getLong("argUid", targetUid)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ServiceLocator.register(this)
        // EventBus throws if a subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val vb = UserInfoCardBinding2.inflate(inflater, container)
        binding = vb
        // Read before any insets are applied, so it is the padding from the layout.
        bottomPadding = vb.root.paddingBottom

        val toolsContainer = vb.llTool
        // Inflated without attaching so the root can be added by addView and then checked as a
        // LinearLayout below.
        val toolsView = inflater.inflate(
            R.layout.layout_user_info_card_room_tools,
            toolsContainer,
            false
        )
        toolsContainer.addView(toolsView)

        // Binds the room tools layout by hand; the id of the first missing view is reported below.
        var missingId = R.id.imgAllowedSpeak
        // Each failed lookup leaves the block through return@run with missingId naming that view;
        // when all are found, the return of vb.root inside the block leaves onCreateView itself.
        run {
            val imgAllowedSpeak =
                ViewFinder.findChildViewById(R.id.imgAllowedSpeak, toolsView) as ImageView? ?: return@run
            missingId = R.id.imgOpenMic
            val imgOpenMic =
                ViewFinder.findChildViewById(R.id.imgOpenMic, toolsView) as ImageView? ?: return@run
            missingId = R.id.ivFollowState
            val ivFollowState =
                ViewFinder.findChildViewById(R.id.ivFollowState, toolsView) as ImageView? ?: return@run
            missingId = R.id.llAllowedSpeak
            val llAllowedSpeak =
                ViewFinder.findChildViewById(R.id.llAllowedSpeak, toolsView) as LinearLayout? ?: return@run
            missingId = R.id.llAt
            val llAt = ViewFinder.findChildViewById(R.id.llAt, toolsView) as LinearLayout? ?: return@run
            missingId = R.id.llDownMic
            val llDownMic =
                ViewFinder.findChildViewById(R.id.llDownMic, toolsView) as LinearLayout? ?: return@run
            missingId = R.id.llFollowState
            val llFollowState =
                ViewFinder.findChildViewById(R.id.llFollowState, toolsView) as LinearLayout? ?: return@run
            missingId = R.id.llMessage
            val llMessage =
                ViewFinder.findChildViewById(R.id.llMessage, toolsView) as LinearLayout? ?: return@run
            missingId = R.id.llOpenMic
            val llOpenMic =
                ViewFinder.findChildViewById(R.id.llOpenMic, toolsView) as LinearLayout? ?: return@run
            missingId = R.id.llOutRoom
            val llOutRoom =
                ViewFinder.findChildViewById(R.id.llOutRoom, toolsView) as LinearLayout? ?: return@run
            // The root of the tools layout must be a LinearLayout.
            toolsView as LinearLayout
            missingId = R.id.llSendGift
            val llSendGift =
                ViewFinder.findChildViewById(R.id.llSendGift, toolsView) as LinearLayout? ?: return@run
            roomToolsBinding = LayoutUserInfoCardRoomToolsBinding(
                imgAllowedSpeak, imgOpenMic, ivFollowState, llAllowedSpeak, llAt,
                llDownMic, llFollowState, llMessage, llOpenMic, llOutRoom, llSendGift
            )

            // Both this call and the one in onStart return silently when the dialog or its window
            // is missing.
            configureWindow()

            return vb.root
        }
        // Reached only when a lookup failed, naming the first missing view by its resource name.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + toolsView.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        // Undoes both registrations from onCreateView.
        ServiceLocator.unregister(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding?.apply {
            userTitlesContainer.clearAll()
        }
        binding?.apply {
            vpCp.onDestroy()
        }
        // The two stop methods read binding to reset their views, so they must run before binding
        // is set to null.
        stopVipBackground()
        stopVipSvga()
        roomToolsBinding = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A refresh happens only when a recorded CP id belongs to the list on screen; for example,
        // cpUidSet {"12","40"} and pending {"7","40"} gives true. The pending set is cleared
        // either way.
        val needRefresh = pendingCpUids.any { it in cpUidSet }
        pendingCpUids.clear()
        if (needRefresh && isVisible) requestUserInfo()
        // The CP banner is resumed and paused together with the fragment.
        binding?.vpCp?.onResume()
    }

    override fun onPause() {
        binding?.vpCp?.onPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied again here, when the dialog is about to show.
        configureWindow()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val vb = binding ?: return
        val contentView = vb.root

        // Example: bottomPadding 24 and a 48px navigation bar give padding 72. A second insets
        // pass gives 72 again rather than 120, because the base is the saved value.
        val targetView = window.decorView
        // The card keeps its own bottom padding and adds the navigation bar's height to it.
        ViewCompat.setOnApplyWindowInsetsListener(targetView) { _, insets ->
            contentView.updatePadding(bottom = bottomPadding + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        // Asks for an insets pass now, so the listener runs without waiting for a layout change.
        ViewCompat.requestApplyInsets(targetView)
    }

    /**
     * Makes the dialog a full-width, wrap-height sheet at the bottom with a transparent
     * background, drawn edge to edge behind the navigation bar.
     */
    fun configureWindow() {
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setWindowAnimations(R.style.PineappleMyMedalStyle)
        window.setGravity(Gravity.BOTTOM)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // From API 30 the navigation bar type is masked out of fitInsetsTypes, so the window is
        // not shrunk above the bar; older levels get the same effect through the flags below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.attributes = window.attributes.apply {
                fitInsetsTypes = fitInsetsTypes and WindowInsets.Type.navigationBars().inv()
            }
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }

        // Needed for the transparent navigation bar colour to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = Color.TRANSPARENT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Without this, API 29+ may draw a translucent scrim behind a transparent navigation
            // bar.
            window.isNavigationBarContrastEnforced = false
        }

        val decorView = window.decorView
        // The insets controller matching the running API level, over the decor view.
        val insetsController = WindowInsetsControllerCompat(window, decorView)
        // False asks for light navigation bar icons, drawn over the card's background.
        insetsController.isAppearanceLightNavigationBars = false
    }

    /**
     * Fills the card from userInfo and returns without change when userInfo or binding is null. It
     * also rebuilds the CP banner, which resets its page to 0.
     */
    fun bindUserInfo() {
        val userInfo = this.userInfo ?: return
        val vb = binding ?: return

        vb.avatar.setCircleAvatar(userInfo, 0, 0)

        vb.userAvatarBorder.showHeadwear(userInfo.headwearId)

        vb.nick.showName(userInfo.nick, userInfo.memberLevel, userInfo.isColorName, R.color.color_3A3A3A_kiwi)

        val gender = userInfo.gender
        // Only 1 and 2 get a gender badge; any other value hides the icon.
        if (gender != 1 && gender != 2) {
            vb.ivSex.visibility = View.GONE
        } else {
            LiveViewBinder.bindGenderBadge(vb.ivSex, null, gender)
        }

        LiveViewBinder.bindCountryCodeFlag(vb.countryImage, vb.tvCountryCode, userInfo.countryCode)
        // Checked after binding, so the row shows when either the flag or the code was made
        // visible.
        vb.countryLayout.visibility =
            if (vb.countryImage.visibility == View.VISIBLE || vb.tvCountryCode.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }

        vb.userIdView.bindId(
            userInfo.erbanNo.toString(),
            userInfo.erbanNoLevel,
            userInfo.icPic,
            userInfo.icFontColor,
            targetUid,
            false
        )
        vb.levelViewUserInfo.setRichLevelPeach(userInfo.experLevel)
        vb.levelViewUserInfo.setCharmLevelPeach(userInfo.charmLevel)
        userInfo.fansNum

        vb.identityTagView.setIdentity(
            userInfo.unionTag,
            userInfo.unionLevel,
            userInfo.unionRole,
            true,
            userInfo.tagType,
            userInfo.tagTxt,
            userInfo.tagIconUrl
        )

        // Levels 1 to 6 each have a badge; any other value, such as 0 or 7, hides it.
        when (userInfo.memberLevel) {
            1 -> showMemberBadge(vb, R.drawable.ic_user_vip1_badge)
            2 -> showMemberBadge(vb, R.drawable.ic_user_vip2_badge)
            3 -> showMemberBadge(vb, R.drawable.ic_user_vip3_badge)
            4 -> showMemberBadge(vb, R.drawable.ic_user_vip4_badge)
            5 -> showMemberBadge(vb, R.drawable.ic_user_vip5_badge)
            6 -> showMemberBadge(vb, R.drawable.ic_user_vip6_badge)
            else -> {
                vb.ivUserVipLevel.visibility = View.GONE
            }
        }

        // talkStatus 0 picks the first icon; any other value picks the default one.
        roomToolsBinding?.let { tools ->
            (tools.imgAllowedSpeak as ImageView).setImageResource(
                if (userInfo.talkStatus == 0) R.drawable.ic_room_user_info_dialog_band_chat else R.drawable.ic_room_user_info_dialog_band_chat_def
            )
        }

        // Empty parts are dropped, so "a;;b;" becomes [a, b]; a null string passes null to
        // setMedals.
        val medalCodeList = userInfo.medalImgStr
            ?.split(";")
            ?.filter { it.isNotEmpty() }
        vb.userInfoCardMedalContainerView.tvMedalCount.text = userInfo.totalMedals.toString()
        vb.userInfoCardMedalContainerView.setMedals(medalCodeList)

        val cpList = userInfo.cpList.orEmpty()
        val cpBinding = binding
        if (cpBinding != null) {
            val cpBanner = cpBinding.vpCp
            val cpListRaw = cpList
                .map {

                    // When nextLevelExperience is missing it is derived from experience plus
                    // diffExperience: 300 and 200 give 500. With both missing it is 0.
                    val level = it.level ?: 0
                    val myExperience = it.cpExperience ?: 0L
                    val nextExperience = it.nextLevelExperience ?: run {
                        val diff = it.diffExperience
                        if (diff != null) myExperience + diff.toLong() else 0L
                    }

                    // nextLevel defaults to level + 1. hasNextLevel is true unless the server
                    // sends false explicitly, so a missing value counts as true.
                    // UserCpInfo is a Java class, so its arguments go by position: the cp id, the left and right user,
                    // then days together, level, next level, hasNextLevel, experience and the next level's experience.
                    UserCpInfo(
                        it.id,

                        it.leftUid,
                        it.leftNick.orEmpty(),
                        it.leftAvatar,
                        it.leftHasGifRight == true,
                        it.leftMemberLevel ?: 0,
                        it.leftColorName == true,

                        it.rightUid,
                        it.rightNick.orEmpty(),
                        it.rightAvatar,
                        it.rightHasGifRight == true,
                        it.rightMemberLevel ?: 0,
                        it.rightColorName == true,

                        it.dateDiff ?: 0,
                        level,
                        it.nextLevel ?: (level + 1),
                        (it.hasNextLevel != false),

                        myExperience,
                        nextExperience
                    )
                }

            // Ids are kept so onResume can match CpRefreshEvent ids against them.
            cpUidSet = cpListRaw.mapNotNullTo(mutableSetOf()) { it.cpId }

            cpListSize = cpListRaw.size
            // The page index resets and the banner jumps to page 0 without animation, so index and
            // banner agree before the arrows update.
            cpPageIndex = 0
            // With no CPs the banner hides, and with cpListSize 0 updateCpArrows hides both
            // arrows.
            if (cpListSize == 0) {
                cpBanner.visibility = View.GONE
                updateCpArrows()
            } else {
                cpBanner.visibility = View.VISIBLE
                cpBanner.create(cpListRaw)
                cpBanner.setCurrentItem(0, false)
                updateCpArrows()
            }
        }

        // Ids that are not numbers or are below 1 are dropped: "3","x","0","-2","9" gives [3, 9].
        vb.userTitlesContainer.setItemCounts(
            userInfo.titleIds.orEmpty()
                .mapNotNull {
                    it.toIntOrNull()?.takeIf { id -> id > 0 }
                }.toCollection(ArrayList())
        )

        // The mention entry is enabled only when the target's inRoomId equals the current room id;
        // with no current room it is disabled.
        val room = currentRoom
        roomToolsBinding?.let { tools ->
            (tools.llAt as LinearLayout).isEnabled = room != null && userInfo.inRoomId == room.getRoomId()
        }

        applyVipTheme(userInfo.memberLevel)
    }

    /**
     * Levels 2 to 6 get a top SVGA and a background image, and level 6 also gets the left and
     * right SVGA. Any other level clears all of them.
     */
    fun applyVipTheme(level: Int) {
        val cardSvgaAssetName = when (level) {
            2 -> "vip2_user_info_card_dialog_bg.svga"
            3 -> "vip3_user_info_card_dialog_bg.svga"
            4 -> "vip4_user_info_card_dialog_bg.svga"
            5 -> "vip5_user_info_card_dialog_bg.svga"
            6 -> "vip6_user_info_card_dialog_bg.svga"
            else -> null
        }

        if (cardSvgaAssetName == null) {
            stopVipBackground()
        } else {
            val vb = binding
            if (vb != null) {
                val svgaView = vb.svgaVipBgTop
                // The same asset with a decoded entity is only shown and restarted; anything else
                // stops the old one and decodes anew.
                if (vipCardSvgaName == cardSvgaAssetName && vipCardLoadTask != null) {
                    svgaView.visibility = View.VISIBLE
                    svgaView.startAnimation()
                } else {
                    // Stopping clears vipCardSvgaName, so the new name is stored after it.
                    stopVipBackground()
                    vipCardSvgaName = cardSvgaAssetName

                    val loader = svgaLoader ?: SVGAParser(svgaView.context).also {
                        svgaLoader = it
                    }
                    loader.decodeFromAssets(
                        cardSvgaAssetName,
                        MultiModeHandler(20, this, cardSvgaAssetName)
                    )
                }
            }
        }

        // Any level without a background clears the image view.
        val vipBgResId = when (level) {
            2 -> R.drawable.ic_user_info_dialog_vip2_bg
            3 -> R.drawable.ic_user_info_dialog_vip3_bg
            4 -> R.drawable.ic_user_info_dialog_vip4_bg
            5 -> R.drawable.ic_user_info_dialog_vip5_bg
            6 -> R.drawable.ic_user_info_dialog_vip6_bg
            else -> null
        }
        binding!!.ivVipBg.let { iv ->
            if (vipBgResId == null) {
                iv.setImageDrawable(null)
            } else {
                iv.setImageResource(vipBgResId)
            }
        }

        // Levels other than 6 clear the left/right animations and stop here.
        if (level != 6) {
            stopVipSvga()
            return
        }
        val vb = binding ?: return
        val leftView = vb.svgaVipBgBottomLeft
        val rightView = vb.svgaVipBgBottomRight

        // Same asset already decoded: both views are shown and restarted without a new decode.
        if (vipLeftRightSvgaName == "vip6_user_info_card_dialog_left_right.svga" && vipLeftRightLoadTask != null) {
            leftView.visibility = View.VISIBLE
            rightView.visibility = View.VISIBLE
            leftView.startAnimation()
            rightView.startAnimation()
            return
        }

        // Clears the old state first, because stopVipSvga also resets vipLeftRightSvgaName.
        stopVipSvga()
        vipLeftRightSvgaName = "vip6_user_info_card_dialog_left_right.svga"
        val loader = svgaLoader ?: SVGAParser(rightView.context).also { svgaLoader = it }
        loader.decodeFromAssets(
            "vip6_user_info_card_dialog_left_right.svga",
            AnimationOwner(this, 5)
        )
    }

    /**
     * Clears the name and entity so the next applyVipTheme call for level 6 decodes again. Then it
     * resets both bottom views to INVISIBLE, which keeps their layout space.
     */
    fun stopVipSvga() {
        vipLeftRightSvgaName = null
        vipLeftRightLoadTask?.clear()
        vipLeftRightLoadTask = null
        binding?.let { vb ->
            val leftView = vb.svgaVipBgBottomLeft
            leftView.setCallback(null)
            leftView.stopAnimation(true)
            leftView.clearAnimation()
            leftView.clear()
            leftView.setImageDrawable(null)
            leftView.visibility = View.INVISIBLE
        }
        binding?.let { vb ->
            val rightView = vb.svgaVipBgBottomRight
            rightView.setCallback(null)
            rightView.stopAnimation(true)
            rightView.clearAnimation()
            rightView.clear()
            rightView.setImageDrawable(null)
            rightView.visibility = View.INVISIBLE
        }
    }

    /**
     * Same reset as stopVipSvga, for the top animation and its name and entity.
     */
    fun stopVipBackground() {
        vipCardSvgaName = null
        vipCardLoadTask?.clear()
        vipCardLoadTask = null
        binding?.let { vb ->
            val svgaView = vb.svgaVipBgTop
            svgaView.setCallback(null)
            svgaView.stopAnimation(true)
            svgaView.clearAnimation()
            svgaView.clear()
            svgaView.setImageDrawable(null)
            svgaView.visibility = View.INVISIBLE
        }
    }

    /**
     * The message entry is shown only while the target is followed; the call does nothing before
     * the tools row exists.
     */
    fun refreshFollowState() {
        val tools = roomToolsBinding ?: return
        val llMessage = tools.llMessage as LinearLayout
        val ivFollowState = tools.ivFollowState as ImageView
        if (isFollowed) {
            ivFollowState.setImageResource(R.drawable.ic_room_user_info_dialog_followed)
            llMessage.visibility = View.VISIBLE
        } else {
            ivFollowState.setImageResource(R.drawable.ic_room_user_info_dialog_follow)
            llMessage.visibility = View.GONE
        }
    }

    @CoreClientAnnotation(coreClientClass = PraiseCoreClient::class)
    fun onPraisePear(likedUid: Long) {
        if (likedUid != targetUid) return
        isFollowed = true
        refreshFollowState()
    }

    @CoreClientAnnotation(coreClientClass = PraiseCoreClient::class)
    fun onCanceledPraisePear(canceledUid: Long, showNotice: Boolean) {
        if (canceledUid != targetUid) return
        isFollowed = false
        refreshFollowState()
    }

    @CoreClientAnnotation(coreClientClass = PraiseCoreClient::class)
    fun onIsLikedPear(isLike: Boolean?, likedUid: Long) {
        if (likedUid != targetUid) return
        isFollowed = isLike == true
        refreshFollowState()
    }

    /**
     * Only records the id; the refresh is done in onResume, and only for CPs on this card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCpInfo(event: CpRefreshEvent) {
        pendingCpUids.add(event.cpId)
    }

    /**
     * After the target leaves the blacklist, the cached seed's blackState is set to 0 (cached only
     * for uid above 0), a toast shows and the data is requested again.
     */
    @CoreClientAnnotation(coreClientClass = BlackListCoreClient::class)
    fun removeBlackListSuccessCherry() {
        if (blackListPending) {
            blackListPending = false
            val seed = userInfo
            if (seed != null) {
                seed.blackState = 0
                val uid = seed.uid
                if (uid > 0L) {
                    UserInfoCache.cache.put(uid, seed)
                }
            }
            ToastHelper.show(R.string.hami_user_info_more_07)
            requestUserInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed below to tell whether the card shows the viewer.
        myUid = (ServiceLocator.get(UserInfoProvider::class.java) as UserInfoProvider).getMyUid()

        val vb = binding!!

        run {
            // Title row width is the screen width less 16dp on each side, at least 1px: a 1080px
            // screen at density 3 gives 1080 - 2*48 = 984.
            val margin = DensityUtils.dpToPx(16f)
            val contentWidth = (resources.displayMetrics.widthPixels - margin * 2).coerceAtLeast(1)
            val titleContainer = binding!!.userTitlesContainer
            // Without layout params the sizing is skipped.
            val params = titleContainer.layoutParams ?: return@run
            params.width = contentWidth
            if (params is ViewGroup.MarginLayoutParams) {
                params.leftMargin = margin
                params.rightMargin = margin
                params.marginStart = margin
                params.marginEnd = margin
            }
            binding!!.userTitlesContainer.layoutParams = params
        }

        // Each view passes its action code to onCardClick, the one place that handles clicks.
        vb.avatar.setOnClickListener { onCardClick(5) }
        vb.ivReport.setOnClickListener { onCardClick(8) }
        vb.imgMoreManagement.setOnClickListener { onCardClick(9) }
        vb.userInfoCardMedalContainerView.setOnClickListener { onCardClick(10) }

        val cpBinder = CpCardItemBinder(viewLifecycleOwner, CpRoomOpener(this))
        val cpBinding = binding!!
        val cpBanner = cpBinding.vpCp
        // Hidden until bindUserInfo gets a non-empty CP list.
        cpBanner.visibility = View.GONE
        cpBanner.setAdapter(cpBinder)
        // No autoplay and no loop, so banner positions run from 0 to size - 1, which the arrow
        // logic assumes.
        cpBanner.setAutoPlay(false)
        cpBanner.setCanLoop(false)
        cpBanner.setScrollDuration(600)
        cpBanner.setOffScreenPageLimit(2)
        cpBanner.setIndicatorVisibility(8)
        cpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps cpPageIndex in step with swipes as well as arrow clicks.
            override fun onPageSelected(position: Int) {
                cpPageIndex = position
                updateCpArrows()
            }
        })
        cpBinding.ivLastCp.setOnClickListener { onCardClick(3) }
        cpBinding.ivNextCp.setOnClickListener { onCardClick(4) }
        // cpListSize is still 0 here, so both arrows start hidden.
        updateCpArrows()

        val tools = roomToolsBinding!!
        (tools.llAt as LinearLayout).setOnClickListener { onCardClick(11) }
        (tools.llSendGift as LinearLayout).setOnClickListener { onCardClick(12) }
        (tools.llMessage as LinearLayout).setOnClickListener { onCardClick(13) }
        (tools.llFollowState as LinearLayout).setOnClickListener { onCardClick(0) }
        (tools.llDownMic as LinearLayout).setOnClickListener { onCardClick(1) }
        (tools.llOpenMic as LinearLayout).setOnClickListener { onCardClick(2) }
        (tools.llAllowedSpeak as LinearLayout).setOnClickListener { onCardClick(6) }
        (tools.llOutRoom as LinearLayout).setOnClickListener { onCardClick(7) }

        val roleBinding = binding!!
        // On one's own card the social tools and report are hidden. For others they show, the
        // message entry waits for the follow result, and queryLiked starts that lookup.
        if (targetUid == myUid) {
            (tools.llFollowState as LinearLayout).visibility = View.GONE
            (tools.llMessage as LinearLayout).visibility = View.GONE
            (tools.llAt as LinearLayout).visibility = View.GONE
            (tools.llSendGift as LinearLayout).visibility = View.GONE
            roleBinding.ivReport.visibility = View.GONE
        } else {
            (tools.llFollowState as LinearLayout).visibility = View.VISIBLE
            (tools.llMessage as LinearLayout).visibility = View.GONE
            (tools.llAt as LinearLayout).visibility = View.VISIBLE
            (tools.llSendGift as LinearLayout).visibility = View.VISIBLE
            roleBinding.ivReport.visibility = View.VISIBLE
            (ServiceLocator.get(FollowService::class.java) as FollowService).queryLiked(myUid, targetUid)
        }

        // Room roles of the target user decide which management tools are shown.
        val uidStr = targetUid.toString()
        // The target is on a seat when its account is among the seat accounts.
        isTargetOnMic = RoomChatState.getInstance().containsSeatAccount(uidStr)
        val roomState = RoomChatState.getInstance()
        // A normal user is neither in the member accounts nor the room owner.
        isTargetNormalUser = !roomState.containsMemberAccount(uidStr) && !roomState.isRoomOwnerAccount(uidStr)
        isTargetManager = RoomChatState.getInstance().containsMemberAccount(uidStr)
        isTargetOwner = RoomChatState.getInstance().isRoomOwnerAccount(uidStr)
        isTargetMicOn = RoomChatState.getInstance().containsSeatAccount(uidStr)
        // Snapshot used by the branches below and by the click actions.
        currentRoom = RoomChatState.getInstance().currentRoom
        roleBinding.imgRoomOwner.visibility = if (isTargetOwner) View.VISIBLE else View.GONE
        // Room owner viewer: open-mic for anyone off mic except the owner, down-mic for the owner
        // when seated, and for managers or normal users with a room the management button, mute
        // and kick, plus down-mic when seated.
        if (RoomChatState.getInstance().isSelfRoomOwner()) {
            if (!isTargetOnMic && !isTargetOwner) {
                (tools.llOpenMic as LinearLayout).visibility = View.VISIBLE
            }
            if (isTargetOwner) {
                if (isTargetMicOn) {
                    (tools.llDownMic as LinearLayout).visibility = View.VISIBLE
                }
            } else if ((isTargetManager || isTargetNormalUser) && currentRoom != null) {
                roleBinding.imgMoreManagement.visibility = View.VISIBLE
                if (isTargetMicOn) {
                    (tools.llDownMic as LinearLayout).visibility = View.VISIBLE
                    (tools.llAllowedSpeak as LinearLayout).visibility = View.VISIBLE
                    (tools.llOutRoom as LinearLayout).visibility = View.VISIBLE
                } else {
                    (tools.llAllowedSpeak as LinearLayout).visibility = View.VISIBLE
                    (tools.llOutRoom as LinearLayout).visibility = View.VISIBLE
                }
            }
        } else if (RoomChatState.getInstance().isSelfMember()) {
            val room = RoomChatState.getInstance().currentRoom
            if (room != null && room.getMicType() == 1 && !isTargetOnMic && isTargetNormalUser) {
                (tools.llOpenMic as LinearLayout).visibility = View.VISIBLE
            }
            if (!isTargetNormalUser && isTargetOnMic && isTargetMicOn) {
                (tools.llDownMic as LinearLayout).visibility = View.VISIBLE
            } else if (isTargetNormalUser && currentRoom != null) {
                roleBinding.imgMoreManagement.visibility = View.VISIBLE
                if (isTargetMicOn) {
                    (tools.llDownMic as LinearLayout).visibility = View.VISIBLE
                    (tools.llAllowedSpeak as LinearLayout).visibility = View.VISIBLE
                    (tools.llOutRoom as LinearLayout).visibility = View.VISIBLE
                } else {
                    (tools.llAllowedSpeak as LinearLayout).visibility = View.VISIBLE
                    (tools.llOutRoom as LinearLayout).visibility = View.VISIBLE
                }
            }
        } else if (RoomChatState.getInstance().isSelfJoined() && isTargetOnMic && isTargetMicOn) {
            (tools.llDownMic as LinearLayout).visibility = View.VISIBLE
            (tools.llOpenMic as LinearLayout).visibility = View.GONE
        }

        binding?.let { infoBinding ->
            val pendingUser = pendingUserInfo
            // Data already loaded is bound at once, with the mic icon set from its mute flag.
            if (isInfoLoaded && pendingUser != null) {
                userInfo = pendingUser
                isMuted = pendingUser.isIs_mute
                roomToolsBinding?.let { toolsBinding ->
                    (toolsBinding.imgOpenMic as ImageView).setImageResource(
                        if (isMuted) R.drawable.ic_room_user_info_dialog_mute_mic else R.drawable.ic_room_user_info_dialog_mute_mic_def
                    )
                }
                bindUserInfo()
            } else {
                // Placeholders until the server answers: no name, id "0", and level 0 which clears
                // every VIP visual.
                infoBinding.nick.showName(null, 0, false, R.color.color_3A3A3A_kiwi)
                infoBinding.userIdView.bindId("0", null, null, null, 0L, false)
                applyVipTheme(0)
            }
        }
        // Always requested, whether or not pending data was bound.
        requestUserInfo()
    }

    /**
     * Does nothing when the fragment is not added or there is no current room. Otherwise it sends
     * a GET with roomUid, roomId and targetUid, and the answer goes to UserInfoResponseCallback
     * with this card.
     */
    fun requestUserInfo() {
        if (!isAdded) return

        val room = RoomChatState.getInstance().currentRoom ?: return
        val roomUid = room.getUid().toString()
        val roomId = room.getRoomId().toString()
        val targetUidStr = targetUid.toString()

        val params = MapUtils.mapOf(
            "roomUid",
            roomUid,
            "roomId",
            roomId
        )
        params.put("targetUid", targetUidStr)

        OkHttpManagerCherry.getInstance()
            .getRequest(
                ApiConfig.tokenPrefix + "/room/user/v2/userInfo",
                params,
                UserInfoResponseCallback(this)
            )
    }

    /**
     * The card's buttons (wired in onViewCreated). Chat, gift and mic invitations go to the room
     * page that showed the card; mute and kick choices open through the events the room page
     * subscribes to. The medal row (10) and the message entry (13, never shown) have nothing in the
     * room to hand to, so a click on them does nothing. The mute (6) and kick (7) duration dialogs
     * carry the title ClickDispatcher5 tells their choices apart by.
     */
    fun onCardClick(action: Int) {
        // The target's uid as a string, the form the room and event APIs take.
        val account = targetUid.toString()
        val nick = userInfo?.nick ?: ""
        // Null when the card is not a child of the room page; then the invite action (2) does
        // nothing, and the gift action (12) only dismisses.
        val roomPage = parentFragment as? RoomFragmentLemon
        when (action) {
            0 -> {
                val followService = ServiceLocator.get(FollowService::class.java) as FollowService
                // The new state comes back through the PraiseCoreClient callbacks, not from this
                // call.
                if (isFollowed) followService.unfollow(targetUid, true) else followService.follow(targetUid)
            }
            // Without a current room nothing happens and the card stays open.
            1 -> currentRoom?.let {
                RoomChatManager.getInstance().kickMic(it, account, null)
                dismiss()
            }
            2 -> if (roomPage != null) {
                RoomFragmentLemon.inviteUpMic(roomPage, targetUid.toInt())
                dismiss()
            }
            3, 4 -> {
                val vb = binding ?: return
                // Example with 3 CPs on page 0: action 3 gives -1 and is ignored, action 4 gives 1
                // and scrolls with animation.
                val index = if (action == 3) cpPageIndex - 1 else cpPageIndex + 1
                // Out-of-range pages are ignored, so the first and last pages stay put.
                if (index in 0 until cpListSize) {
                    cpPageIndex = index
                    vb.vpCp.setCurrentItem(index, true)
                    updateCpArrows()
                }
            }
            5 -> context?.let {
                LayoutUtils.openUserInfo(it, targetUid)
                dismiss()
            }
            6 -> {
                // The event carries the title string and the target account.
                EventBus.getDefault().post(AllowSpeakMessageEvent(getString(R.string.tomato_allow_speak_title), account))
                dismiss()
            }
            7 -> {
                // The three durations go as one comma-joined string.
                val durations = getString(R.string.tomato_ten_minutes) + "," + getString(R.string.tomato_one_hours) + "," +
                    getString(R.string.tomato_one_days)
                EventBus.getDefault().post(MoreManagerEvent(getString(R.string.tomato_out_room_time), account, durations))
                dismiss()
            }
            // Report the user, as the guild's card does.
            8 -> context?.let {
                val intent = android.content.Intent(it, ReportActivityPineapple::class.java)
                val extras = Bundle()
                extras.putString("ROOM_UID", account)
                extras.putSerializable("whereFrom", null)
                intent.putExtras(extras)
                it.startActivity(intent)
                dismiss()
            }
            9 -> {
                // The three role choices go as one comma-joined string, with the nick and account.
                val roles = getString(R.string.banana_room_function_manager) + "," + getString(R.string.tomato_ordinary_tourists) + "," +
                    getString(R.string.hami_msg_tab_black_list)
                EventBus.getDefault().post(MoreManagerRolesEvent(roles, nick, account))
                dismiss()
            }
            11 -> {
                // The nick may be empty when no data has been bound yet.
                EventBus.getDefault().post(AtUserEvent(nick))
                dismiss()
            }
            12 -> currentRoom?.let {
                roomPage?.showGiftPanel(it.getRoomId(), account, nick)
                dismiss()
            }
            // The private chat with the card's user, on the panel the room opens its chats on.
            13 -> context?.let {
                DialogConversationLauncher.startConversation(it, Conversation.ConversationType.PRIVATE, account)
                dismiss()
            }
        }
    }

    /**
     * Arrows show only for two or more CPs. Example with 3: page 0 shows next only, page 1 shows
     * both, page 2 shows previous only.
     */
    fun updateCpArrows() {
        val vb = binding ?: return
        val hasMultiple = cpListSize > 1
        vb.ivLastCp.visibility =
            if (hasMultiple && cpPageIndex > 0) View.VISIBLE else View.GONE
        vb.ivNextCp.visibility =
            if (hasMultiple && cpPageIndex < cpListSize - 1) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun showMemberBadge(vb: UserInfoCardBinding2, resId: Int) {
            vb.ivUserVipLevel.visibility = View.VISIBLE
            vb.ivUserVipLevel.setImageResource(resId)
        }
    }
}
