/*
 * Shows a full-width dialog anchored to the bottom of the screen with a guild member card: a tools
 * row holding llPass and llReject, a CP pager with previous and next arrows, and SVGA effect
 * views. onCreate reads the arguments that fill the name row, and onViewCreated wires the click
 * listeners and the pager, then schedules a delayed refresh. While the view exists, the dialog
 * collects IDs from CpRefreshEvent on EventBus, and onResume reloads CP data through loadCpInfo
 * when any collected ID is in allowedKeys. onDestroyView unregisters, stops the animations and
 * only then drops the binding.
 */
package com.dorranix.live.library.ui.me.guild.dialog

import io.reactivex.disposables.Disposable

import com.opensource.svgaplayer.SVGAVideoEntity
import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.dorranix.live.R
import com.dorranix.live.core.user.bean.UserInfoSeed

import org.greenrobot.eventbus.ThreadMode

import unnamed.AchievementBinding
import unnamed.ApiClient
import unnamed.BaseDialogFragment3
import unnamed.CpCardItemBinder
import unnamed.CpRefreshEvent
import unnamed.DelayedRefresh
import unnamed.DensityUtils
import unnamed.ErrorHelper
import unnamed.GuildDialogCallback
import unnamed.GuildMemberActionListener
import unnamed.GuildPageChangeListener
import unnamed.HomeDataController
import unnamed.LiveApi
import unnamed.MainScheduler
import unnamed.ParamMapFactory
import unnamed.ServiceFactory2
import unnamed.ServiceLocator
import io.reactivex.schedulers.Schedulers
import com.opensource.svgaplayer.SVGAParser
import unnamed.UserInfoCardBinding2
import unnamed.ViewFinder

class GuildUserInfoCardDialog : BaseDialogFragment3() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every later access is null-checked
     * or made inside that span.
     */
    @JvmField
    var viewBinding: UserInfoCardBinding2? = null
    @JvmField
    var disposable: Disposable? = null
    @JvmField
    var hostContext: Context? = null

    @JvmField
    var uid: Long = 0
    @JvmField
    var nick: String? = null
    @JvmField
    var bannerUrl: String? = null
    @JvmField
    var cpAnimUrl: String? = null
    /**
     * Despite its name this holds the SVGA entity shown in svgaVipBgTop, and clearCpAnim releases
     * its sound; animDisposable plays the same role for the two bottom views in clearCpBanner.
     */
    @JvmField
    var cpAnimDisposable: SVGAVideoEntity? = null
    @JvmField
    var animDisposable: SVGAVideoEntity? = null
    @JvmField
    var memberLevel: Int = 0
    @JvmField
    var colorName: Boolean = false
    /**
     * memberCount and currentIndex drive updateArrows and must be kept in range together, with
     * currentIndex from 0 to memberCount - 1.
     */
    @JvmField
    var memberCount: Int = 0
    @JvmField
    var currentIndex: Int = 0
    @JvmField
    var indicatorHolder: HomeDataController? = null
    var sessionStore: SVGAParser? = null
    @JvmField
    var loader: AchievementBinding? = null
    @JvmField
    var userInfoSeed: UserInfoSeed? = null
    /**
     * IDs from CpRefreshEvent collected between resumes; duplicates collapse because it is a set.
     */
    val pendingCpUids = mutableSetOf<String>()
    @JvmField
    var allowedKeys: Set<String> = emptySet()
    var dialogType: Int = 0

    /**
     * Runs after the property initializer, so every instance starts with dialogType 1 rather than
     * 0.
     */
    init {
        dialogType = 1
    }

    companion object {
        /**
         * Static so code holding only a binding can show the VIP level icon, which is made visible
         * before the image is set.
         */
        @JvmStatic
        fun setBadgeImage(binding: UserInfoCardBinding2, iconRes: Int) {
            binding.ivUserVipLevel.visibility = View.VISIBLE
            binding.ivUserVipLevel.setImageResource(iconRes)
        }
    }

    /**
     * Resets both bottom SVGA views the same way: detach the callback, stop with frames cleared,
     * empty, then hide with INVISIBLE so the layout keeps their space. Safe to call with no
     * binding, in which case only the fields are reset.
     */
    fun clearCpBanner() {
        bannerUrl = null
        animDisposable?.releaseSound()
        animDisposable = null
        viewBinding?.let { binding ->
            val svga = binding.svgaVipBgBottomLeft
            svga.setCallback(null)
            svga.stopAnimation(true)
            svga.clearAnimation()
            svga.clear()
            svga.setImageDrawable(null)
            svga.visibility = View.INVISIBLE
        }
        viewBinding?.let { binding ->
            val svga = binding.svgaVipBgBottomRight
            svga.setCallback(null)
            svga.stopAnimation(true)
            svga.clearAnimation()
            svga.clear()
            svga.setImageDrawable(null)
            svga.visibility = View.INVISIBLE
        }
    }

    /** 底部弹出、横向铺满的窗口样式 */
    fun setupWindow() {
        val window = dialog?.window ?: return
        // ColorDrawable(0) is fully transparent, so only the card's own background shows.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setWindowAnimations(R.style.PineappleMyMedalStyle)
        window.setGravity(Gravity.BOTTOM)
    }

    /** 多于一页时按当前位置显示左右箭头 */
    fun updateArrows() {
        val binding = viewBinding ?: return
        val hasMultiple = memberCount > 1
        binding.ivLastCp.visibility =
            if (hasMultiple && currentIndex > 0) View.VISIBLE else View.GONE
        binding.ivNextCp.visibility =
            if (hasMultiple && currentIndex < memberCount - 1) View.VISIBLE else View.GONE
    }

    fun clearCpAnim() {
        cpAnimUrl = null
        cpAnimDisposable?.releaseSound()
        cpAnimDisposable = null
        viewBinding?.let { binding ->
            val svga = binding.svgaVipBgTop
            svga.setCallback(null)
            svga.stopAnimation(true)
            svga.clearAnimation()
            svga.clear()
            svga.setImageDrawable(null)
            svga.visibility = View.INVISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.hostContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Each default is the field's current value, so a missing key leaves 0, null or false
            // in place.
            uid = it.getLong("argUid", uid)
            nick = it.getString("argNick", nick)
            memberLevel = it.getInt("argMemberLevel", memberLevel)
            colorName = it.getBoolean("argColorName", colorName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration is guarded because onCreateView can run again for the same fragment, and
        // EventBus rejects a second register of one subscriber.
        ServiceLocator.attach(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val binding = UserInfoCardBinding2.inflate(inflater, container)
        viewBinding = binding
        val toolsContainer = binding.llTool
        val toolsView = inflater.inflate(R.layout.layout_user_info_card_guild_tools, toolsContainer, false)
        toolsContainer.addView(toolsView)
        // missingId tracks which lookup failed, so the error names llPass if it is absent and
        // llReject otherwise.
        var missingId = R.id.llPass
        val llPass = ViewFinder.findChildViewById(R.id.llPass, toolsView) as LinearLayout?
        if (llPass != null) {
            missingId = R.id.llReject
            val llReject = ViewFinder.findChildViewById(R.id.llReject, toolsView) as LinearLayout?
            if (llReject != null) {
                // Both rows are kept here because onViewCreated reads them back as primary and
                // secondary to attach listeners 3 and 4.
                indicatorHolder = HomeDataController(16, llPass, llReject)
                setupWindow()
                return binding.root
            }
        }
        // Reached only when a required view is absent; returns null after passing the missing ID's
        // resource name to ErrorHelper.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + toolsView.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        // Unregistering comes first so no event is handled during teardown, and clearCpAnim and
        // clearCpBanner must run before viewBinding is nulled, since they reset the SVGA views
        // only through it.
        ServiceLocator.detach(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        disposable?.dispose()
        disposable = null
        viewBinding?.userTitlesContainer?.clearAll()
        viewBinding?.vpCp?.onDestroy()
        clearCpAnim()
        clearCpBanner()
        indicatorHolder = null
        viewBinding = null
        super.onDestroyView()
    }

    override fun onPause() {
        viewBinding?.vpCp?.onPause()
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCpInfo(event: CpRefreshEvent) {
        pendingCpUids.add(event.cpId)
    }

    override fun onResume() {
        super.onResume()
        // 仅当待处理的 CP 事件命中 allowedKeys 时刷新
        val shouldRefresh = pendingCpUids.any { it in allowedKeys }
        pendingCpUids.clear()
        if (shouldRefresh && isVisible) {
            loadCpInfo(uid.toString())
        }
        viewBinding?.vpCp?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Reapplied here because setupWindow returns early if the dialog has no window yet when
        // onCreateView calls it.
        setupWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to dereference because onCreateView stored the binding before returning the root
        // view.
        val binding = viewBinding!!

        val sideMartop = DensityUtils.dpToPx(16f)
        val screenW = resources.displayMetrics.widthPixels
        // Example: a 1080 px screen with a 16 dp margin of 48 px gives 1080 - 96 = 984 px.
        // coerceAtLeast keeps the width at 1 or more if the margins exceed the screen.
        val cardW = (screenW - sideMartop * 2).coerceAtLeast(1)
        binding.userTitlesContainer.layoutParams?.let { params ->
            params.width = cardW
            if (params is ViewGroup.MarginLayoutParams) {
                params.leftMargin = sideMartop
                params.rightMargin = sideMartop
                params.marginStart = sideMartop
                params.marginEnd = sideMartop
            }
            binding.userTitlesContainer.layoutParams = params
        }
        binding.avatar.setOnClickListener(GuildMemberActionListener(this, 0))
        binding.ivReport.setOnClickListener(GuildMemberActionListener(this, 1))
        binding.userInfoCardMedalContainerView.visibility = View.GONE
        binding.imgRoomOwner.visibility = View.GONE
        binding.imgMoreManagement.setOnClickListener(GuildMemberActionListener(this, 2))
        val cpAdapter = CpRoomOpener(this)
        val cpBinder = CpCardItemBinder(viewLifecycleOwner, cpAdapter)
        val pager = binding.vpCp
        // The pager starts hidden and without looping or auto-play, and indicator visibility 8
        // equals View.GONE.
        pager.visibility = View.GONE
        pager.setAdapter(cpBinder)
        pager.setAutoPlay(false)
        pager.setCanLoop(false)
        pager.setScrollDuration(600)
        pager.setOffScreenPageLimit(2)
        pager.setIndicatorVisibility(8)
        pager.registerOnPageChangeCallback(GuildPageChangeListener(this))
        binding.ivLastCp.setOnClickListener(GuildMemberActionListener(this, 5))
        binding.ivNextCp.setOnClickListener(GuildMemberActionListener(this, 6))
        updateArrows()
        binding.nick.showName(
            nick,
            memberLevel,
            colorName,
            R.color.color_3A3A3A_kiwi
        )
        binding.userIdView.bindId(
            "0",
            null,
            null,
            null,
            0L,
            false
        )
        val holder = indicatorHolder!!
        (holder.primary as LinearLayout).setOnClickListener(GuildMemberActionListener(this, 3))
        (holder.secondary as LinearLayout).setOnClickListener(GuildMemberActionListener(this, 4))
        // Posts to the current thread's looper, falling back to the main looper when the calling
        // thread has none.
        val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        val refreshDelay = 300L
        handler.postDelayed(DelayedRefresh(this, 14), refreshDelay)
    }

    /**
     * Disposes whatever the disposable field holds, then queries getPropertyAll with queryUid set
     * to fetchUid on the IO scheduler. GuildDialogCallback receives the result on the main
     * scheduler together with fetchUid, and onResume supplies uid as a string.
     */
    fun loadCpInfo(fetchUid: String) {
        disposable?.dispose()
        val loadingContext = ParamMapFactory.newMap<String>()
        loadingContext["queryUid"] = fetchUid
        val authHeaders = ApiClient.headerMap
        val api = ServiceFactory2.create() as LiveApi
        api.getPropertyAll(loadingContext)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.get())
            .subscribe(GuildDialogCallback(this, fetchUid))
    }
}
