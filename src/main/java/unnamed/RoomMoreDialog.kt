/*
 * Shows a bottom sheet of room tools as tabbed pages and routes each tapped item by its srcId to a
 * new activity, another dialog, a service call or a text command for the listener, usually closing
 * itself afterwards. injectDependencies must set the view model before getBindingConfig reads it.
 * onCreate prepares the strings and loading dialog used by the lock flow. onViewCreated reads the
 * arguments and builds tabs and pages in matching order. onStart and onShowReady shape the window
 * so content draws under the navigation bar, with insets handled by a listener on the decor view.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.OneSwitchInfoSeed
import com.dorranix.live.data.bean.ActivityDialogInfoRspSeed
import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed
import com.dorranix.live.library.ui.me.wallet.activity.ExchangeGoldActivityCherry
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry
import com.dorranix.live.ui.page.home.find.activity.MyActivityActivityOlive
import com.dorranix.live.ui.page.room.RoomSettingActivityPlum
import com.dorranix.live.ui.page.room.pk.RoomPKActivityBlueberry
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon
import com.dorranix.live.ui.page.roomEdit.WheatPositionActivityBanana
import com.dorranix.live.ui.page.roomEdit.roomBg.RoomBgActivityCherry
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum

class RoomMoreDialog : BaseBindingDialogFragment() {
    /**
     * Receives string commands for items handled outside this dialog; when it is null, those
     * commands are skipped but the dialog still closes.
     */
    @JvmField var listener: RoomMoreCommandListener? = null
    @JvmField var viewPager: RtlViewPagerPlum? = null
    private var magicIndicator: MagicIndicatorApple? = null

    /**
     * Read from the roomIfLock argument and nullable because arguments may be absent; pages
     * receive 0 in place of null.
     */
    private var roomLockState: Int? = 0
    private var setRoomPwdText: String = ""
    private var okText: String = ""
    private var unlockTipsText: String = ""
    /**
     * Built once in onCreate and reused for both the lock action sheet and the set-password
     * confirm.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Bottom padding of content_layout taken in onViewCreated, before onStart installs the insets
     * listener, or 0 when that view is missing.
     */
    @JvmField var mContentPaddingBottom = 0
    lateinit var viewModel: PlayerComponents

    /**
     * Relies on injectDependencies having run first, since reading an unset lateinit viewModel
     * throws.
     */
    override fun getBindingConfig(): StateHolder8 {
        return StateHolder8(R.layout.fragment_room_more_orange, viewModel)
    }

    /**
     * Reuses a provider the base class already holds, otherwise creates one scoped to this
     * fragment, so the view model lives as long as this dialog.
     */
    override fun injectDependencies() {
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        val appViewModelProvider = viewModelProvider!!
        viewModel = appViewModelProvider.get(PlayerComponents::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        // Only setRoomPwdText is read by the code shown here, as the message of the set-password
        // confirm.
        setRoomPwdText = getString(R.string.mulberry_set_room_pwd)
        okText = getString(R.string.hami_ok)
        unlockTipsText = getString(R.string.mulberry_room_item_unlock_tips)
    }

    override fun onStart() {
        super.onStart()
        // Dim amount 0 with FLAG_DIM_BEHIND still set keeps the dim layer but makes it fully
        // transparent, so the room behind stays visible.
        dialog?.window?.apply {
            attributes = attributes?.apply {
                dimAmount = 0f // 设置背景为透明
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
        }

        // Without content_layout the let block returns early and no insets listener is installed.
        dialog?.window?.let { window ->
            val contentView = binding?.root?.findViewById<View>(R.id.content_layout) ?: return@let

            // 在 decorView 上监听窗口 insets，交给内容布局处理
            val decor = window.decorView

            // Installs the listener on the decor view, then requests a fresh dispatch so the
            // current insets reach it at once rather than on the next system change.
            ViewCompat.setOnApplyWindowInsetsListener(decor, CallbackDispatcher9(20, contentView, this@RoomMoreDialog))
            ViewCompat.requestApplyInsets(decor)
        }
    }

    /**
     * An unknown srcId falls into the empty else branch and leaves the dialog open; edit_ed also
     * leaves it open when no user info is found.
     */
    fun handleItemClick(item: RoomMoreItemBeanRspSeed) {
        when (item.srcId) {
            "golden_machine" -> {
                // Dismissing before the elvis return means the dialog closes even when no listener
                // is set.
                dismiss()
                (listener?:return).handleCommand("golden_machine")
            }
            "create_room_activity_ac" -> {
                // requireContext throws if this fragment is no longer attached.
                val ctx = requireContext()
                ctx.startActivity(Intent(ctx, CreateActivityActivityBlackberry::class.java))
                dismiss()
            }
            "turntable" -> {
                listener?.handleCommand("turntable")
                dismiss()
            }
            "redpack" -> {
                // Shown through the parent manager because this dialog is dismissed on the next
                // line, taking its own child fragments with it.
                CreateHappyBagDialog().show(parentFragmentManager, "CreateHappyBagDialog") // 使用 parentFragmentManager
                dismiss()
            }
            "mora" -> {
                val f=FingerGuessingStartDialog()
                // The game dialog is shown only while this fragment is attached; dismiss runs
                // either way.
                if (activity != null && this.isAdded) {
                    f.show(parentFragmentManager, "")
                }
                dismiss()
            }
            "pk" -> {
                // A null context skips the launch, but the dialog still closes.
                context?.let {
                    it.startActivity(Intent(it, RoomPKActivityBlueberry::class.java))
                }
                dismiss()
            }
            "catch_fish" -> {

                dismiss()
            }
            "special_effect_settings_se" -> {
                dismiss()
                (listener?:return).handleCommand("special_effect_settings_se")
            }
            "exchange_ex" -> {
                val hostActivity = requireActivity()
                hostActivity.startActivity(Intent(hostActivity, ExchangeGoldActivityCherry::class.java))
                dismiss()
            }
            "gift_machine" -> {
                dismiss()
                (listener?:return).handleCommand("gift_machine")
            }
            "locked_lo" -> {
                // Closes first, then isShowSecContent picks the flow: true gives an action sheet
                // whose change-password and unlock entries carry the codes 0 and 1; false gives a
                // single set-password confirm.
                dismiss()
                if (item.isShowSecContent) {
                    val actionItems = arrayListOf(
                        ActionSheetItem(getString(R.string.mulberry_change_room_pwd), LockItemClickListener(this@RoomMoreDialog, 0)),
                        ActionSheetItem(getString(R.string.mulberry_room_item_unlock), LockItemClickListener(this@RoomMoreDialog, 1))
                    )
                    loadingDialog?.showActionSheet(getString(R.string.pear_charge_cancel), actionItems)
                } else {
                    loadingDialog?.showConfirm(setRoomPwdText, true, 0, PwdConfirmClickListener(this@RoomMoreDialog, 0))
                }
            }
            "edit_ed" -> {
                //获取不到用户信息时直接返回
                val userInfo = ServiceLocator.getService(LiveRoomAuthService::class.java).getUserInfo(
                    ServiceLocator.getService(
                        UserSession::class.java
                    ).getCurrentUid()
                )?:return

                // Defaults to "1" when the key was never stored and is forwarded as a string extra
                // together with the user's defUser value.
                val micSwitch=SpUtils.getInstance("").sharedPreferences.getString("mic_double_switch", "1")
                println("=====mic_double_switch========$micSwitch")
                val intent = Intent(context, RoomEditActivityWatermelon::class.java).apply {
                    putExtra("mic_double_switch", micSwitch)
                    putExtra("usertype", userInfo.defUser)
                }
                // A null context skips the launch, but dismiss still runs.
                context?.startActivity(intent)
                dismiss()
            }
            "clear_msg_ms" -> {
                dismiss()
                (listener?:return).handleCommand("clear_msg_ms")
            }
            "music_mu" ->{
                dismiss()
                (listener?:return).handleCommand("music_mu")
            }
            "black_list" -> {
                listener?.handleCommand("black_list")
                dismiss()
            }
            "kick_list" -> {
                listener?.handleCommand("kick_list")
                dismiss()
            }
            "tree_number" -> {
                // Calls the service registered for this class and closes; no screen is opened.
                ServiceLocator.getService(EmojiFaceView::class.java).showEmptyView()
                dismiss()
            }
            "dice" -> {
                ServiceLocator.getService(EmojiFaceView::class.java).refreshList()
                dismiss()
            }
            "kingdom" -> {
                dismiss()
            }
            "room_activity" -> {
                val ctx = requireContext()
                ctx.startActivity(Intent(ctx, MyActivityActivityOlive::class.java))
                dismiss()
            }
            "decorations" -> {
                // Opens the room decoration page in the in-app web view.
                val url = WebUrls.roomDecorationUrl
                WebCommonWebViewActivityMango.start(context, url)
                dismiss()
            }
            "mute_list" -> {
                listener?.handleCommand("mute_list")
                dismiss()
            }
            "mic_settings" -> {
                // Opens the mic layout screen, passing its micType, only when a current room
                // exists; the dialog closes either way.
                val mBean = RoomChatState.getInstance().currentRoom
                if (null != mBean) {
                    val intent = Intent(requireContext(), WheatPositionActivityBanana::class.java)
                    intent.putExtra("micType",mBean.micType)
                    startActivity(intent)
                }
                dismiss()
            }
            "theme" -> {
                val ctx = requireContext()
                ctx.startActivity(Intent(ctx, RoomBgActivityCherry::class.java))
                dismiss()
            }
            "setting" -> {
                val intent = Intent(context, RoomSettingActivityPlum::class.java)
                context?.startActivity(intent)
                dismiss()
            }
            else -> {

            }
        }
    }

    /**
     * Reads the lock state, page type and serialized dialog and switch info from the arguments,
     * then builds the tab bar and pager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentPaddingBottom = view.findViewById<View>(R.id.content_layout)?.paddingBottom ?: 0
        roomLockState = arguments?.getInt("roomIfLock", 0)
        val pageType = arguments?.getInt("pageType", 0)
        val serializableCompat =
            arguments?.getSerializable("dialogInfo") as ActivityDialogInfoRspSeed?
        val oneSwitchInfoSeed =
            arguments?.getSerializable("oneSwitchInfo") as OneSwitchInfoSeed?

        magicIndicator = binding?.root?.findViewById<MagicIndicatorApple>(R.id.magicIndicator)
        viewPager = binding?.root?.findViewById<RtlViewPagerPlum>(R.id.viewPager)


        // The room tab is added only when canApplyMic is false, and the page list below uses the
        // same check, so tab i and page i stay aligned. Example: when canApplyMic is true, three
        // tabs (basic tools, sound, effects) map to BasicToolsFragment, RoomSoundFragment and
        // RoomMoreEffectsFragment.
        val tabList = ArrayList<TabInfo>()
        if (!RoomChatState.getInstance().canApplyMic()) {
            tabList.add(TabInfo(1, getString(R.string.coconut_room)))
        }
        tabList.add(TabInfo(2, getString(R.string.kiwi_basic_tools)))
        tabList.add(TabInfo(3, getString(R.string.kiwi_sound)))
        tabList.add(TabInfo(4, getString(R.string.durian_effects)))

        val commonNavigator = PagerNavigator(requireContext()).apply {
            setAdjustMode(false)
            setAdapter(TabNavigatorAdapter(tabList, this@RoomMoreDialog, 18))
        }
        magicIndicator?.navigator = commonNavigator

        // 初始化 ViewPager
        viewPager?.adapter = PagerFragmentAdapter((childFragmentManager), (ArrayList<Fragment>().apply {
            if (!RoomChatState.getInstance().canApplyMic()) {
                // Both lock-aware pages receive the same roomIfLock value, with 0 in place of
                // null.
                add(RoomMoreItemsFragment().apply { val bundle = Bundle().apply { putInt("roomIfLock", roomLockState?:0) }
                    setArguments(bundle)

                    sharedViewModel = CallbackAdapter(this@RoomMoreDialog,2)}
                )
            }
            add(BasicToolsFragment().apply {
                val bundle = Bundle().apply {
                    putInt("roomIfLock", roomLockState?:0) }
                setArguments(bundle)
                helper=(MultiTargetListener(this@RoomMoreDialog,5))})
            add(RoomSoundFragment())
            add(RoomMoreEffectsFragment())
        }))
        // Setting the limit to the page count (3 or 4) keeps every page alive, so switching tabs
        // does not recreate the fragments.
        viewPager?.offscreenPageLimit = tabList.size
        // Binding comes after both navigator and adapter are set, so the indicator follows page
        // swipes and tab taps move the pager.
        MagicIndicatorBinder.bind(magicIndicator, viewPager)
    }

    /**
     * Applied once the dialog is showing, when its window exists.
     */
    override fun onShowReady() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Both branches give a full-width window 347 dp tall anchored at the bottom.
            if(RoomChatState.getInstance().isSelfJoined){
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(347f)
                )
            }else{
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(347f)
                )
            }
            setWindowAnimations(R.style.PineappleMyMedalStyle) // 设置弹入弹出动画
            setGravity(Gravity.BOTTOM)
            CommonUtils3.setLightStatusBar(this@apply, false)
            // From Android 11 the window stops fitting navigation-bar insets; older versions use
            // no-limits and hide-navigation layout flags to reach the same edge-to-edge layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 窗口内容不再避让导航栏
                val params = attributes
                // ANDing with the inverse mask clears only the navigation-bar bit, so any other
                // inset types in the mask stay fitted.
                params.fitInsetsTypes = params.fitInsetsTypes and WindowInsets.Type.navigationBars().inv()
                attributes = params
            } else {
                @Suppress("DEPRECATION")
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            }

            // Drawing system bar backgrounds is needed for the navigation bar colour set below to
            // take effect.
            @Suppress("DEPRECATION")
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // 导航栏背景透明
            @Suppress("DEPRECATION")
            setNavigationBarColor(Color.TRANSPARENT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Turns off the contrast scrim the system may add behind a transparent navigation
                // bar from Android 10.
                setNavigationBarContrastEnforced(false)
            }

            val insetsController = WindowInsetsControllerCompat(this@apply, decorView)
            // false asks for light navigation-bar icons, suited to a dark sheet drawn beneath
            // them.
            insetsController.isAppearanceLightNavigationBars = false
        }
    }
}
