/*
 * Runs a user profile screen: it builds a list whose header shows the user's avatar, titles,
 * medals, family and room, loads the profile over the network and keeps the views in step with a
 * PageViewModel through LiveData observers. onCreate registers the page with ServiceLocator and
 * EventBus, sets up edge-to-edge window insets, stores the profile uid and whether it is the
 * viewer's own, then calls loadAllData. The base class builds the view: initViews must create
 * mUserInfoVM before getBindingConfig and onViewReady read it. onViewReady binds the header by
 * hand and wires the adapters, observers and click listeners. Block state, CP refresh events and
 * title diffs are handled by helpers that later callbacks call; onDestroy stops animations, clears
 * SVGA entities and unregisters.
 */
package com.dorranix.live.ui.page.me

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.nex3z.flowlayout.FlowLayout
import com.dorranix.live.R
import com.dorranix.live.core.user.bean.UserInfoSeed
import com.dorranix.live.library.room.avroom.event.UserInfoRoomEventOrange
import com.dorranix.live.library.ui.me.medal.fragment.AchievementFragment
import com.dorranix.live.library.ui.me.shopping.fragment.StoreViewModel
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango
import com.dorranix.live.library.ui.widget.IdentityTagViewGoji
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi
import com.dorranix.live.ui.widget.UserIdView
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import com.youth.banner.Banner
import org.greenrobot.eventbus.ThreadMode
import unnamed.MultiTargetListener
import unnamed.CallbackAdapter
import org.greenrobot.eventbus.EventBus
import unnamed.MiscUtils2
import unnamed.BaseBindingActivity
import unnamed.BeanSeedProvider
import io.reactivex.disposables.Disposable
import unnamed.CommonUtils3
import unnamed.ConfigCache
import unnamed.CoreClientAnnotation
import unnamed.LiveApi
import unnamed.UserInfoListObserver
import unnamed.CpRefreshEvent
import androidx.recyclerview.widget.DiffUtil
import unnamed.DialogUtils
import unnamed.DialogResultCallback
import unnamed.EmptyHolder21
import unnamed.MultiTargetHandler
import unnamed.ErrorHelper
import unnamed.TaggedHolder
import unnamed.ImmersionBarHelper
import unnamed.InsetsHelper
import unnamed.InsetsPaddingListener
import unnamed.LayoutUserInfoHeaderV2AppleBinding
import unnamed.SwitchableCallback
import unnamed.MainScheduler
import io.reactivex.schedulers.Schedulers
import unnamed.MedalAdapter
import unnamed.ActionSheetItem
import unnamed.BlackListCoreClient
import com.opensource.svgaplayer.SVGAVideoEntity
import unnamed.LiveDataObserver
import unnamed.ParamMapFactory
import unnamed.RefreshStateFunction
import unnamed.RequestParamsHelper
import unnamed.TaggedDispatcher2
import unnamed.DispatchCallback
import unnamed.ServiceFactory2
import unnamed.RewardApiClient
import unnamed.TypedDispatcher
import unnamed.SdkBridge
import unnamed.ServiceLocator
import unnamed.MiscUtils
import unnamed.AnimationListener2
import unnamed.StringUtils3
import org.greenrobot.eventbus.Subscribe
import com.opensource.svgaplayer.SVGAParser
import unnamed.TitleAdapter
import unnamed.TitleDiffCallback
import androidx.recyclerview.widget.AdapterListUpdateCallback
import unnamed.TitleViewHolder
import unnamed.ToastHelper
import unnamed.UserInfoActivityClickListener
import unnamed.UserPhotoClickHandler
import unnamed.PageViewModel
import unnamed.StateHolder8
import unnamed.UserInfoActivityCallback
import unnamed.UserInfoRequestCallback
import unnamed.UserInfoRunnable
import unnamed.RankScrollListener
import unnamed.UserProfileBinding
import unnamed.UserSession
import unnamed.ViewFinder
import unnamed.FragmentProviderSupplier
import unnamed.ViewModelInitializer
import unnamed.VisitorCallback
import java.net.MalformedURLException
import java.net.URL

class UserInfoActivityApple : BaseBindingActivity<UserProfileBinding>() {

    // The page's binding: the base class holds it untyped, as its Java helpers read it
    private val mBinding: UserProfileBinding get() = binding as UserProfileBinding

    /**
     * Created on first access by FragmentProviderSupplier and cast; the first read is in
     * loadAllData or onViewReady, whichever comes first.
     */
    val shoppingFragment: StoreViewModel by lazy { FragmentProviderSupplier(this, 1).invoke() as StoreViewModel }
    val medalFragment: AchievementFragment by lazy { FragmentProviderSupplier(this, 0).invoke() as AchievementFragment }
    /**
     * Null until onViewReady has found every header view, so all later uses go through ?. and are
     * skipped if binding failed.
     */
    @JvmField
    var headerBinding: LayoutUserInfoHeaderV2AppleBinding? = null
    /**
     * Backing list handed to MedalAdapter in onViewReady, so items added here are the ones the
     * medal row shows.
     */
    @JvmField
    val medalList = ArrayList<Any>()
    @JvmField
    var medalAdapter: MedalAdapter? = null
    @JvmField
    var enterType: String? = null
    @JvmField
    var userId: Long = 0
    /**
     * CP ids collected from CpRefreshEvent while the page is in the background. Insertion order is
     * kept and duplicates are dropped. onResume reads the set and then empties it.
     */
    @JvmField
    val cpIdSet = LinkedHashSet<String>()
    @JvmField
    var tabIndex = 0
    @JvmField
    var userInfoAdapter: UserInfoAdapterV2? = null
    /**
     * Set while handleBlackState finds the profile blocked; the next unblocked pass uses it to
     * show the hidden views again.
     */
    @JvmField
    var isBlocked = false
    /**
     * Limits the block dialog to one showing per blocked state; cleared when the state lifts or a
     * blacklist removal succeeds.
     */
    @JvmField
    var isBlackDialogShown = false
    @JvmField
    var scrollOffset = 0
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var isRefreshing = false
    @JvmField
    val debounceDelay = 500L
    @JvmField
    var headerDisposable: SVGAVideoEntity? = null
    @JvmField
    var svgaVideo: SVGAVideoEntity? = null
    /**
     * Decoded SVGA entities keyed by string; onDestroy clears each entity and then the map.
     */
    @JvmField
    val disposableMap = HashMap<String, SVGAVideoEntity>()
    @JvmField
    var requestDisposable: Disposable? = null
    lateinit var mUserInfoVM: PageViewModel
    @JvmField
    val delayedTask = UserInfoRunnable(this, 0)
    /**
     * One adapter for the page's lifetime; updateTitleMedals edits its dataList in place instead
     * of replacing the adapter.
     */
    @JvmField
    val titleAdapter = TitleAdapter(2)
    @JvmField
    val clickProxy = UserPhotoClickHandler(this)
    // The screen width, which the achievement row sizes its images by (UserInfoActivityCallback)
    @JvmField
    val screenWidth: Lazy<Int> = lazy { resources.displayMetrics.widthPixels }

    /**
     * Must run before getBindingConfig, which passes mUserInfoVM to the binding config; reading
     * the lateinit field earlier throws.
     */
    override fun initViews() {
        mUserInfoVM = getViewModel(PageViewModel::class.java) as PageViewModel
    }

    override fun getBindingConfig(): StateHolder8 {
        val config = StateHolder8(R.layout.activity_user_info_v2_apple, mUserInfoVM)
        // Adds clickProxy under key 7 only if the config has no entry for that key yet.
        config.putIfAbsent(7, clickProxy)
        return config
    }

    override fun onViewReady() {
        // Inflated with no parent and not attached; the adapter adds it later as its header view.
        val view = layoutInflater.inflate(
            R.layout.layout_user_info_header_v2_apple,
            null,
            false
        )
        // Every required header view is looked up; a missing one ends the block and is reported below
        var missingId = R.id.banner_user_pic
        // Each `?: return@bind` leaves only this block and falls through to the throw after it;
        // the full path returns from onViewReady before reaching it.
        run bind@{
            val bannerUserPic = ViewFinder.findChildViewById(R.id.banner_user_pic, view) as Banner<*, *>? ?: return@bind
            missingId = R.id.evaAnimViewV3
            val evaAnimViewV3 = ViewFinder.findChildViewById(R.id.evaAnimViewV3, view) as AnimView? ?: return@bind
            missingId = R.id.flowlayout_achievement
            val flowlayoutAchievement = ViewFinder.findChildViewById(R.id.flowlayout_achievement, view) as FlowLayout? ?: return@bind
            missingId = R.id.identityTagView
            val identityTagView = ViewFinder.findChildViewById(R.id.identityTagView, view) as IdentityTagViewGoji? ?: return@bind
            missingId = R.id.img_go_after_room_avatar
            val imgGoAfterRoomAvatar = ViewFinder.findChildViewById(R.id.img_go_after_room_avatar, view) as ImageFilterView? ?: return@bind
            missingId = R.id.iv_arrow
            // Found and checked but not kept: the header cannot be built without this view, yet
            // the binding has no field for it.
            ViewFinder.findChildViewById(R.id.iv_arrow, view) as ImageView? ?: return@bind
            missingId = R.id.iv_country_icon
            ViewFinder.findChildViewById(R.id.iv_country_icon, view) as ImageView? ?: return@bind
            missingId = R.id.iv_erbanNoLevel
            val ivErbanNoLevel = ViewFinder.findChildViewById(R.id.iv_erbanNoLevel, view) as ImageView? ?: return@bind
            missingId = R.id.iv_family
            val ivFamily = ViewFinder.findChildViewById(R.id.iv_family, view) as ImageView? ?: return@bind
            missingId = R.id.iv_online_anim
            val ivOnlineAnim = ViewFinder.findChildViewById(R.id.iv_online_anim, view) as ImageView? ?: return@bind
            missingId = R.id.iv_user_avatar
            val ivUserAvatar = ViewFinder.findChildViewById(R.id.iv_user_avatar, view) as AvatarImageView? ?: return@bind
            missingId = R.id.iv_user_country_icon
            val ivUserCountryIcon = ViewFinder.findChildViewById(R.id.iv_user_country_icon, view) as ImageFilterView? ?: return@bind
            missingId = R.id.iv_user_gender
            val ivUserGender = ViewFinder.findChildViewById(R.id.iv_user_gender, view) as ImageView? ?: return@bind
            missingId = R.id.iv_user_member_level
            val ivUserMemberLevel = ViewFinder.findChildViewById(R.id.iv_user_member_level, view) as ImageView? ?: return@bind
            missingId = R.id.lay_flow
            ViewFinder.findChildViewById(R.id.lay_flow, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.lay_gift_title_bar
            ViewFinder.findChildViewById(R.id.lay_gift_title_bar, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.ll_family
            ViewFinder.findChildViewById(R.id.ll_family, view) as LinearLayout? ?: return@bind
            missingId = R.id.ll_family_big
            val llFamilyBig = ViewFinder.findChildViewById(R.id.ll_family_big, view) as LinearLayout? ?: return@bind
            missingId = R.id.ll_family_center
            val llFamilyCenter = ViewFinder.findChildViewById(R.id.ll_family_center, view) as LinearLayout? ?: return@bind
            missingId = R.id.ll_go_after_room_info
            val llGoAfterRoomInfo = ViewFinder.findChildViewById(R.id.ll_go_after_room_info, view) as LinearLayout? ?: return@bind
            missingId = R.id.lv_user_monkey
            val lvUserMonkey = ViewFinder.findChildViewById(R.id.lv_user_monkey, view) as LevelViewPeach? ?: return@bind
            missingId = R.id.recycler_medal
            val recyclerMedal = ViewFinder.findChildViewById(R.id.recycler_medal, view) as RecyclerView? ?: return@bind
            missingId = R.id.rl_head
            ViewFinder.findChildViewById(R.id.rl_head, view) as RelativeLayout? ?: return@bind
            missingId = R.id.svga_user_header
            val svgaUserHeader = ViewFinder.findChildViewById(R.id.svga_user_header, view) as SVGAImageView? ?: return@bind
            missingId = R.id.title_recycler_view
            val titleRecyclerView = ViewFinder.findChildViewById(R.id.title_recycler_view, view) as RecyclerView? ?: return@bind
            missingId = R.id.tv_family_center
            val tvFamilyCenter = ViewFinder.findChildViewById(R.id.tv_family_center, view) as TextView? ?: return@bind
            missingId = R.id.tv_family_id
            val tvFamilyId = ViewFinder.findChildViewById(R.id.tv_family_id, view) as TextView? ?: return@bind
            missingId = R.id.tv_family_name
            val tvFamilyName = ViewFinder.findChildViewById(R.id.tv_family_name, view) as TextView? ?: return@bind
            missingId = R.id.tv_go_after_room_id
            val tvGoAfterRoomId = ViewFinder.findChildViewById(R.id.tv_go_after_room_id, view) as TextView? ?: return@bind
            missingId = R.id.tv_go_after_room_title
            val tvGoAfterRoomTitle = ViewFinder.findChildViewById(R.id.tv_go_after_room_title, view) as TextView? ?: return@bind
            missingId = R.id.tv_personnel
            val tvPersonnel = ViewFinder.findChildViewById(R.id.tv_personnel, view) as TextView? ?: return@bind
            missingId = R.id.tv_title
            ViewFinder.findChildViewById(R.id.tv_title, view) as TextView? ?: return@bind
            missingId = R.id.tv_union_name
            val tvUnionName = ViewFinder.findChildViewById(R.id.tv_union_name, view) as TextView? ?: return@bind
            missingId = R.id.tv_user_country_name
            val tvUserCountryName = ViewFinder.findChildViewById(R.id.tv_user_country_name, view) as TextView? ?: return@bind
            missingId = R.id.tv_user_name
            val tvUserName = ViewFinder.findChildViewById(R.id.tv_user_name, view) as ColorNameTextViewKiwi? ?: return@bind
            missingId = R.id.tv_user_signture
            val tvUserSignture = ViewFinder.findChildViewById(R.id.tv_user_signture, view) as TextView? ?: return@bind
            missingId = R.id.userIdView
            val userIdView = ViewFinder.findChildViewById(R.id.userIdView, view) as UserIdView? ?: return@bind
            missingId = R.id.user_info_bgList
            ViewFinder.findChildViewById(R.id.user_info_bgList, view) as ConstraintLayout? ?: return@bind

            // Arguments are positional and must stay in the binding constructor's order. The cast
            // needs the header layout's root to be a RelativeLayout.
            headerBinding = LayoutUserInfoHeaderV2AppleBinding(
                view as RelativeLayout,
                bannerUserPic,
                evaAnimViewV3,
                flowlayoutAchievement,
                identityTagView,
                imgGoAfterRoomAvatar,
                ivErbanNoLevel,
                ivFamily,
                ivOnlineAnim,
                ivUserAvatar,
                ivUserCountryIcon,
                ivUserGender,
                ivUserMemberLevel,
                llFamilyBig,
                llFamilyCenter,
                llGoAfterRoomInfo,
                lvUserMonkey,
                recyclerMedal,
                svgaUserHeader,
                titleRecyclerView,
                tvFamilyCenter,
                tvFamilyId,
                tvFamilyName,
                tvGoAfterRoomId,
                tvGoAfterRoomTitle,
                tvPersonnel,
                tvUnionName,
                tvUserCountryName,
                tvUserName,
                tvUserSignture,
                userIdView
            )

            // Horizontal row of titles; with nested scrolling off it does not pass scroll events
            // up to the vertical list it sits in.
            titleRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            headerBinding?.titleRecyclerView?.isNestedScrollingEnabled = false
            headerBinding?.titleRecyclerView?.adapter = titleAdapter

            // Receives the view model's current list object itself and a reference to openCpRoom
            // for opening CP room pages.
            userInfoAdapter = UserInfoAdapterV2(
                this,
                mUserInfoVM.userInfoList.value as MutableList<UserInfoListBeanSeed>,
                this,
                ::openCpRoom
            )
            // The header goes in before the adapter is attached to recyclerView below.
            userInfoAdapter?.addHeaderView(headerBinding?.root)
            userInfoAdapter?.headerCallback = CallbackAdapter(this, 10)
            userInfoAdapter?.attachListener = MultiTargetListener(this, 12)

            mBinding.recyclerView.adapter = userInfoAdapter

            // userInfoList and refreshing each get a second observer further down; LiveData calls
            // every observer on each change.
            mUserInfoVM.userInfoList.observe(this, LiveDataObserver(UserInfoActivityCallback(this, 10), 15))
            mUserInfoVM.refreshing.observe(this, LiveDataObserver(RefreshStateFunction(12), 15))

            medalAdapter = MedalAdapter(medalList)
            headerBinding?.recyclerMedal?.setAdapter(medalAdapter)

            // itemList has two observers, this one and the one at the later itemList line; both
            // run on every profile update.
            mUserInfoVM.itemList.observe(this, LiveDataObserver(UserInfoActivityCallback(this, 2), 15))
            headerBinding?.ivUserAvatar?.setOnClickListener(UserInfoActivityClickListener(this, 1))
            headerBinding?.llFamilyBig?.setOnClickListener(UserInfoActivityClickListener(this, 2))
            headerBinding?.llGoAfterRoomInfo?.setOnClickListener(UserInfoActivityClickListener(this, 3))
            headerBinding?.userIdView?.setOnClickListener(UserInfoActivityClickListener(this, 4))
            mBinding.carSvgaView.setOnClickListener(UserInfoActivityClickListener(this, 5))
            mBinding.animView.setOnClickListener(UserInfoActivityClickListener(this, 7))

            medalFragment.achievementList.observe(this, LiveDataObserver(UserInfoActivityCallback(this, 3), 15))
            shoppingFragment.pendingData.observe(this, LiveDataObserver(UserInfoActivityCallback(this, 4), 15))
            mUserInfoVM.itemList.observe(this, LiveDataObserver(UserInfoActivityCallback(this, 8), 15))
            mUserInfoVM.refreshing.observe(this, LiveDataObserver(UserInfoActivityCallback(this, 9), 15))
            // Pull-to-refresh is turned off; the refreshing LiveData is still observed for its
            // state.
            mBinding.refreshLayout.setEnableRefresh(false)
            mUserInfoVM.stateHolder.observe(this, LiveDataObserver(UserInfoActivityCallback(this, 0), 15))
            mUserInfoVM.errorReporter.observe(this, LiveDataObserver(UserInfoActivityCallback(this, 1), 15))
            // Leaves onViewReady so the missing-view error below runs only when a lookup above
            // failed.
            return
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // Opens the web page of a CP room and remembers the CP id for a refresh on resume
    private fun openCpRoom(url: String, isCpRoom: Boolean, roomId: String) {
        // Posts CpRefreshEvent only for a CP room with a real id: roomId "0" or a blank id opens
        // the page without posting. This activity is itself subscribed, so the id lands in cpIdSet
        // and onResume refreshes CP info.
        if (isCpRoom && !StringUtils3.isBlank(roomId) && roomId != "0") {
            EventBus.getDefault().post(CpRefreshEvent(roomId))
        }
        startActivity(
            Intent(
                this@UserInfoActivityApple,
                WebCommonWebViewActivityMango::class.java
            ).putExtra("url", url)
        )
    }

    /**
     * The page registers with ServiceLocator and EventBus before super.onCreate; onDestroy undoes
     * both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceLocator.addClient(this)
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)

        val barRetriever = ImmersionBarHelper.retriever
        // Two separate immersion-bar setups, one per title container, both full screen and not
        // fitting system windows.
        barRetriever.with(this).apply {
            titleBar(mBinding.titleContainer)
            fullScreen(true)
            fitsSystemWindows(false)
            init()
        }
        barRetriever.with(this).apply {
            titleBar(mBinding.titleOneContainer)
            fullScreen(true)
            fitsSystemWindows(false)
            init()
        }
        // Content now draws behind the system bars; the insets listener below pads the content
        // back out.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.addFlags(Int.MIN_VALUE)
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= 28) {
            window.navigationBarDividerColor = Color.TRANSPARENT
        }
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }
        // WindowInsetsControllerCompat gives API 35 and above, 30 to 34, and below 30 each their
        // own controller.
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // Navigation bar icons are styled for a dark background.
        controller.isAppearanceLightNavigationBars = false
        // Each view's current bottom padding is passed in as its base value for the listener that
        // applies window insets.
        ViewCompat.setOnApplyWindowInsetsListener(
            mBinding.mRoot,
            InsetsPaddingListener(
                mBinding.statusContentContainer,
                mBinding.statusContentContainer.paddingBottom,
                mBinding.recyclerView,
                mBinding.recyclerView.paddingBottom
            )
        )
        // Asks for an insets pass so the listener runs once without waiting for a later change.
        InsetsHelper.requestApplyInsets(mBinding.mRoot)

        // getLongExtra returns 0 when the intent has no "userId"; loadUserInfo then treats the uid
        // as missing.
        mUserInfoVM.userIdField.setValue(intent.getLongExtra("userId", 0))
        // loading holds whether the profile is the viewer's own: true when the current session uid
        // equals the profile uid. loadAllData, handleBlackState and requestUserCpInfo branch on
        // it.
        mUserInfoVM.loading.setValue(
            ServiceLocator.getCore(UserSession::class.java).getCurrentUid() == mUserInfoVM.userIdField.value
        )
        mUserInfoVM.userIdField.value.toString()
        enterType = intent.getStringExtra("type")

        // Runs after loading is set, because loadAllData's branch for other users reads it.
        loadAllData()

        // The title bar starts fully transparent (alpha 0).
        mBinding.titleContainer.setBackgroundColor(Color.argb(0, 43, 50, 48))
        mBinding.recyclerView.addOnScrollListener(RankScrollListener(this, 5))
    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceLocator.removeClient(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The adapter is detached and its data cleared before the adapter is released and dropped.
        mBinding.recyclerView.adapter = null
        (mUserInfoVM.userInfoList.value as MutableList<*>?)?.clear()

        userInfoAdapter?.let {
            it.headerCallback = null
            it.release()
        }
        userInfoAdapter = null

        // Frees the cached header SVGA, then stops every running animation view so no playback
        // outlives the page.
        svgaVideo?.clear()
        mBinding.carSvgaView.stopAnimation(true)
        if (mBinding.animView.isRunning()) {
            mBinding.animView.stopPlay()
        }
        mBinding.animView.clearAnimation()

        headerBinding?.evaAnimViewV3?.let {
            if (it.isRunning()) {
                it.stopPlay()
            }
        }
        headerBinding?.evaAnimViewV3?.clearAnimation()
        mBinding.floatingWindowSvgaView.stopAnimation(true)
        headerDisposable?.clear()
        for (disposable in disposableMap.values) {
            disposable.clear()
        }
        disposableMap.clear()
    }

    override fun onPause() {
        super.onPause()
        // Sets the "isGame" flag while the page is paused; onResume sets it back to false.
        ConfigCache.getInstance("").putBoolean2("isGame", true, false)
    }

    override fun onResume() {
        super.onResume()
        // Finds the CP ids of rows with dataType 9 and refreshes CP info only if one of them was
        // flagged while away. Example: cpIdSet {"42"} and a dataType 9 row with cpId 42 triggers
        // requestUserCpInfo. The set is cleared on every resume, so a flag is used once.
        val erbans = (mUserInfoVM.userInfoList.value as List<UserInfoListBeanSeed>?) ?: emptyList()
        val cpIds = erbans.filter { it.dataType == 9 }.map { it.cpId.toString() }.toSet()
        val hasRefreshedCp = cpIdSet.any { cpIds.contains(it) }
        cpIdSet.clear()
        if (hasRefreshedCp) {
            requestUserCpInfo()
        }
        ConfigCache.getInstance("").putBoolean2("isGame", false, false)
    }

    /**
     * Hides the loader and all profile content, then empties the list. Used when the profile is
     * blocked or is about to be reloaded.
     */
    fun resetUserInfoViews() {
        hideLoading2()
        mBinding.refreshLayout.visibility = View.GONE
        mBinding.statusContentContainer.visibility = View.GONE
        mBinding.albumEditIcon.visibility = View.GONE
        mBinding.titleOneContainer.visibility = View.GONE
        mBinding.viewTopMask.visibility = View.GONE
        mBinding.carSvgaView.visibility = View.GONE
        mBinding.animView.visibility = View.GONE
        mBinding.floatingWindowSvgaView.visibility = View.GONE
        (mUserInfoVM.userInfoList.value as MutableList<*>?)?.clear()
        userInfoAdapter?.setNewData(mutableListOf())
    }

    /**
     * Slides statusContentContainer vertically by its own height over 300 ms. Hidden to shown goes
     * from height to 0; for example, height 200 animates 200→0. Shown to hidden goes 0→height.
     * Ignored while isRefreshing.
     */
    fun toggleSlideView() {
        if (isRefreshing) return
        val isShown = mBinding.statusContentContainer.visibility == View.VISIBLE
        val startY: Int
        val endY: Int
        if (!isShown) {
            startY = mBinding.statusContentContainer.height
            endY = 0
        } else {
            endY = mBinding.statusContentContainer.height
            startY = 0
        }
        val animator = ObjectAnimator.ofFloat(
            mBinding.statusContentContainer,
            View.TRANSLATION_Y,
            startY.toFloat(),
            endY.toFloat()
        )
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        // Made visible before the start so the slide-in is drawn from its first frame;
        // AnimationListener2 receives the starting state.
        mBinding.statusContentContainer.visibility = View.VISIBLE
        animator.addListener(AnimationListener2(this, isShown))
        animator.start()
    }

    /**
     * Needs a loaded profile in itemList; without one only a toast is shown and no request is
     * made.
     */
    fun checkBlacklist(h: ActionSheetItem?) {
        val userInfoSeed = mUserInfoVM.itemList.value
        if (userInfoSeed != null) {
            val params = ParamMapFactory.getDefaultParams()
            params["target"] = (mUserInfoVM.getUserId()).toString()
            // The request is signed over "/blacklist/check" with the same params, so the "target"
            // entry must be set before signing.
            val signHeader = MiscUtils.getSignHeader(
                MiscUtils2.baseUrl, "/blacklist/check",
                OkHttpManagerCherry.getInstance(), null, params
            )
            RewardApiClient.instance.service.checkBlacklist(params, signHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(TaggedDispatcher2(24, this, h, userInfoSeed, false))
            return
        }
        ToastHelper.show(R.string.hami_user_info_more_04)
    }

    /**
     * A uid of 0 or below publishes null to itemList and sends nothing. Otherwise it asks
     * /user/v3/get, and UserInfoRequestCallback fills itemList and the session.
     */
    fun loadUserInfo() {
        val targetUid = mUserInfoVM.getUserId()
        val userRepository = mUserInfoVM.session
        val userInfo = mUserInfoVM.itemList
        if (targetUid <= 0L) {
            userInfo.setValue(null)
            return
        }
        val params = ParamMapFactory.getDefaultParams()
        params["queryUid"] = targetUid.toString()
        OkHttpManagerCherry.getInstance()
            .getRequest(MiscUtils2.baseUrl + "/user/v3/get", params, UserInfoRequestCallback(userRepository, userInfo))
    }

    /**
     * Any request still held in requestDisposable is disposed first so its answer is not
     * delivered. likeState is sent as the "type" param and passed on to SwitchableCallback.
     */
    fun likeUser(likeState: Int) {
        requestDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        val targetUid = mUserInfoVM.getUserId()
        val params = ParamMapFactory.getDefaultParams()
        params["type"] = likeState.toString()
        params["likedUid"] = targetUid.toString()
        val signHeader = OkHttpManagerCherry.getInstance()
            .getSignHeader(MiscUtils2.baseUrl + "/fans/like", null, params)
        RewardApiClient.instance.service.likeFan(params, signHeader)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(SwitchableCallback(this, likeState, 20))
    }

    /**
     * An empty or null url does nothing. Once svgaVideo holds an entity, it is replayed at once
     * with no new download; otherwise the url is normalized and decoded, and TaggedHolder receives
     * the result for imageView.
     */
    fun loadSvgaHeader(url: String?, imageView: SVGAImageView) {
        if (!url.isNullOrEmpty()) {
            val video = svgaVideo
            if (video == null) {
                try {
                    SVGAParser(this).decodeFromURL(
                        URL(SdkBridge.normalizeUrl(url)),
                        TaggedHolder(15, this, imageView)
                    )
                } catch (e: MalformedURLException) {
                    // A malformed url is printed and skipped, leaving the view without an
                    // animation.
                    e.printStackTrace()
                }
            } else {
                imageView.setVideoItem(video)
                imageView.startAnimation()
            }
        }
    }

    /**
     * Profile info and achievements load for every profile. The like state, room, action buttons
     * and visitor record load only when loading is false, meaning the profile belongs to someone
     * else; a null value also skips them.
     */
    fun loadAllData() {
        loadUserInfo()
        medalFragment.loadUserAchieves(mUserInfoVM.getUserId().toString())
        if (mUserInfoVM.loading.value == false) {
            mUserInfoVM.emptyState.observe(this, LiveDataObserver(UserInfoActivityCallback(this, 5), 15))
            val likeUid = mUserInfoVM.getUserId()
            val likeParams = ParamMapFactory.getDefaultParams()
            // putUid writes the uid into likeParams under "isLikeUid" before the header is signed,
            // so the signature covers it.
            val likeHeaders = RequestParamsHelper.putUid(likeUid, likeParams, "isLikeUid")
                .getSignHeader(MiscUtils2.baseUrl + "/fans/islike", null, likeParams)
            RewardApiClient.instance.service.isLikedFan(likeParams, likeHeaders)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(MultiTargetHandler(mUserInfoVM, 10))
            mUserInfoVM.titleText.observe(this, LiveDataObserver(UserInfoActivityCallback(this, 6), 15))
            val roomUid = mUserInfoVM.getUserId()
            val roomParams = ParamMapFactory.getDefaultParams()
            // Same pattern as above: the uid is put under "roomUid" and the params are signed over
            // "/room/v6/get" before the call.
            RewardApiClient.instance.service
                .getRoomV6(
                    roomParams,
                    RequestParamsHelper.putUid(roomUid, roomParams, "roomUid")
                        .getSignHeader(MiscUtils2.baseUrl + "/room/v6/get", null, roomParams)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(TypedDispatcher(mUserInfoVM, 13))
            mBinding.homeItem.setOnClickListener(UserInfoActivityClickListener(this, 0))
            mBinding.messageItem.setOnClickListener(UserInfoActivityClickListener(this, 6))
            mBinding.followItem.setOnClickListener(UserInfoActivityClickListener(this, 9))
            val visitorParams = ParamMapFactory.getDefaultParams()
            visitorParams["beVisitorUid"] = (mUserInfoVM.getUserId()).toString()
            // Records this visit. There is no observeOn, so VisitorCallback runs on the io thread.
            RewardApiClient.instance.service.saveVisitor(
                visitorParams,
                OkHttpManagerCherry.getInstance()
                    .getSignHeader(MiscUtils2.baseUrl + "/visitor/save", null, visitorParams)
            )
                .subscribeOn(Schedulers.io())
                .subscribe(VisitorCallback(19))
        }
    }

    /**
     * Fetches the user's properties again and sends the rows to userInfoList through
     * UserInfoListObserver. The own-profile flag and uid are read when the call is made.
     */
    fun requestUserCpInfo() {
        val userId = mUserInfoVM.getUserId()
        val isMine = mUserInfoVM.loading.value == true
        val params = ParamMapFactory.getDefaultParams()
        params["queryUid"] = userId.toString()
        (ServiceFactory2.getService() as LiveApi).getPropertyAll(params)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(UserInfoListObserver().apply {
                this.view = mUserInfoVM.userInfoList
                this.isOwnProfile = isMine
                this.userId = userId
                this.pageHost = mUserInfoVM.session
                this.coupleCallback = mUserInfoVM.cpInfo
            })
    }

    fun showLoadingToast() {
        getLoadingDialog().showProgressDialog(getString(R.string.cherry_loading_toast_02))
    }

    fun hideLoading2() {
        getLoadingDialog().dismissDialog()
    }

    fun updateFollowIcon() {
        // emptyState true means followed and shows the followed icon; false or null shows the
        // follow icon.
        if (mUserInfoVM.emptyState.value == true) {
            mBinding.followItem.setImageResource(R.drawable.ic_userinfo_tab_followed)
        } else {
            mBinding.followItem.setImageResource(R.drawable.ic_userinfo_tab_follow)
        }
    }

    /**
     * Returns true when the profile must stay hidden. Own profiles and profiles with
     * isNoBlackState return false; if the page was blocked before, they also show the content
     * again. Album edit and status views come back only for other users.
     */
    fun handleBlackState(userInfoSeed: UserInfoSeed): Boolean {
        val isSelf = mUserInfoVM.loading.value == true
        val isBlockedState = userInfoSeed.isNoBlackState

        return if (isSelf || isBlockedState) {
            if (isBlocked) {
                isBlocked = false
                isBlackDialogShown = false
                mBinding.refreshLayout.visibility = View.VISIBLE
                mBinding.albumEditIcon.visibility = if (mUserInfoVM.loading.value != true) View.VISIBLE else View.GONE
                mBinding.titleOneContainer.visibility = View.VISIBLE
                mBinding.statusContentContainer.visibility = if (mUserInfoVM.loading.value != true) View.VISIBLE else View.GONE
                false
            } else {
                false
            }
        } else {
            // Blocked: all content is hidden. At most one dialog is shown, and only while the
            // fragment manager has not saved state, since showing a DialogFragment after that
            // throws.
            isBlocked = true
            resetUserInfoViews()

            if (!isBlackDialogShown && !supportFragmentManager.isStateSaved()) {
                isBlackDialogShown = true
                // "Blocked by me" offers an unblock button handled by DispatchCallback; "blocked
                // me" gets a single acknowledge button. If neither flag is set, no dialog appears
                // but the flag still counts as shown.
                if (userInfoSeed.isBlockedByMe) {
                    val tipsDialog = DialogUtils.createTipsDialog(
                        getString(R.string.lemon_tips),
                        getString(R.string.user_info_black_state_blocked_by_me),
                        getString(R.string.watermelon_egg_close_auto),
                        getString(R.string.user_info_black_state_unblock)
                    )
                    tipsDialog.holder = DispatchCallback(this, 15)
                    tipsDialog.show(supportFragmentManager, "mQgxmH")
                } else if (userInfoSeed.isBlockedMe) {
                    val tipsDialog = DialogUtils.createTipsDialog(
                        getString(R.string.lemon_tips),
                        getString(R.string.user_info_black_state_blocked_me),
                        confirmText = getString(R.string.strawberry_i_know),
                        singleButton = true
                    )
                    tipsDialog.holder = DialogResultCallback(UserInfoActivityCallback(this, 7), 6)
                    tipsDialog.show(supportFragmentManager, "mQgxmH")
                }
            }
            true
        }
    }

    /**
     * Binds the profile header from userInfo (after a headwear refresh) as the user-info observer's
     * header step does (photos, union), and shows its titles again (a title view resets when the
     * header leaves the window). Not the observer's step that asks /user/v2/propertyAll again:
     * the answer rebinds the list, whose second row asks for this refresh.
     */
    fun bindUserInfo(userInfo: UserInfoSeed) {
        UserInfoActivityCallback(this, 2).invoke(userInfo)
        updateTitleMedals(userInfo)
    }

    /**
     * Turns titleIds into valid title ids: non-numbers, null, 0 or less, repeats, and ids with no
     * title bean are dropped. Example: ["3","x","3","0",null] becomes [3] if bean 3 exists.
     */
    fun updateTitleMedals(userInfoSeed: UserInfoSeed) {
        val titleIds = userInfoSeed.titleIds
        if (titleIds != null && titleIds.isNotEmpty()) {
            val beanSeedProvider = ServiceLocator.getCore(BeanSeedProvider::class.java)
            val titleList = titleIds.mapNotNull { it?.toIntOrNull() }
                .filter { it > 0 }
                .distinct()
                .filter { beanSeedProvider.getUserTitleBean(it) != null }

            // No valid ids: the current titles stay, and the row is shown only if the adapter
            // already has some.
            if (titleList.isEmpty()) {
                headerBinding?.titleRecyclerView?.visibility =
                    if (titleAdapter.dataList.size > 0) View.VISIBLE else View.GONE
                return
            }
            val currentTitles = titleAdapter.dataList
            // List equality here is element by element, so the same ids in the same order count as
            // unchanged.
            if (currentTitles == titleList) {
                // Same titles: only rebind the holders that are on screen
                val attachedRecyclerView = titleAdapter.attachedRecyclerView
                if (attachedRecyclerView != null) {
                    for (index in 0 until attachedRecyclerView.childCount) {
                        val holder = attachedRecyclerView.getChildViewHolder(attachedRecyclerView.getChildAt(index))
                        if (holder is TitleViewHolder) {
                            val position = holder.bindingAdapterPosition
                            // -1 is RecyclerView's no-position value for a holder that is not
                            // bound to any position.
                            if (position != -1 && position < currentTitles.size) {
                                holder.titleView.showTitle(currentTitles[position])
                            }
                        }
                    }
                }
            } else {
                // The diff is computed on copies before dataList is changed, and the data is
                // replaced before the updates are dispatched. The adapter's new contents then
                // match the notifications, and moves are detected.
                val oldTitles = ArrayList(currentTitles)
                val newTitles = ArrayList(titleList)
                val diffResult = DiffUtil.calculateDiff(TitleDiffCallback(oldTitles, newTitles), true)
                currentTitles.clear()
                currentTitles.addAll(newTitles)
                diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(titleAdapter))
            }
            headerBinding?.titleRecyclerView?.visibility = View.VISIBLE
        } else {
            headerBinding?.titleRecyclerView?.visibility =
                if (titleAdapter.dataList.size > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Drops any sticky copy of the event so it is not delivered again, then posts EmptyHolder21.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun UserInfoRoomEvent(orange: UserInfoRoomEventOrange) {
        EventBus.getDefault().removeStickyEvent(UserInfoRoomEventOrange::class.java)
        EventBus.getDefault().post(EmptyHolder21())
    }

    /**
     * Announces the blacklisted uid on EventBus; this page's own subscriber above also receives
     * it.
     */
    @CoreClientAnnotation(coreClientClass = BlackListCoreClient::class)
    fun addBlackListSuccessCherry() {
        EventBus.getDefault().post(UserInfoRoomEventOrange(mUserInfoVM.getUserId()))
    }

    /**
     * Only records the id; onResume decides whether a CP refresh is needed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCpInfo(k: CpRefreshEvent) {
        cpIdSet.add(k.cpId)
    }

    /**
     * After an unblock, the dialog guard is reset, the page is cleared and the profile is
     * requested again from /user/v3/get.
     */
    @CoreClientAnnotation(coreClientClass = BlackListCoreClient::class)
    fun removeBlackListSuccessCherry() {
        hideLoading2()
        isBlackDialogShown = false
        resetUserInfoViews()
        loadUserInfo()
    }

    companion object {
        // Read by the Java helpers that name this page (the class's static marker)
        const val DEFAULT_INDEX = 0
    }
}
