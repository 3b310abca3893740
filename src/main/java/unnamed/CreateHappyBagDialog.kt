/*
 * Runs a bottom-sheet dialog for composing a happy bag sent either to the room or to the world
 * tab, built from a server config that the view model loads. onViewCreated wires the views and
 * observers, then calls fetchHappyBagConfig. A Success state stores the config, refreshOptions
 * fills the coin grid and the two option selectors for the current tab, and applyPendingState
 * restores an earlier request. Choices are kept per tab in three maps keyed by tab index, so
 * switching tabs with selectTab keeps each tab's picks. The send state drives setLoading and
 * setSending, and a positive room id of a sent bag goes to the parent fragment manager as a
 * fragment result when the dialog is dismissed.
 */
package unnamed

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.TypefaceCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.dorranix.live.R
import com.dorranix.live.core.pay.bean.WalletInfoSeed
import com.dorranix.live.library.ui.common.widget.NetworkErrorView
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple
import com.dorranix.live.ui.page.room.happybag.model.HappyBagAmountConfig
import com.dorranix.live.ui.page.room.happybag.model.HappyBagConfigResponse
import com.dorranix.live.ui.page.room.happybag.vm.HappyBagConfigLoadState
import com.dorranix.live.ui.page.room.happybag.vm.HappyBagViewModel
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagBlessInputView
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagOptionSelector
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagStreamerView
import com.opensource.svgaplayer.SVGAImageView

import io.reactivex.internal.observers.LambdaObserver

import kotlin.math.roundToInt

import org.greenrobot.eventbus.ThreadMode

class CreateHappyBagDialog : BaseDialogFragment3() {

    companion object {
        /**
         * Fragment tag of the charge dialog; showRoomChargeDialog looks it up so that only one
         * instance is shown at a time.
         */
        private const val TAG_CHARGE = "RoomChargeDialogDurian"
        // Tab indexes of the indicator: 0 = room, 1 = world
        private const val KIND_ROOM = 0
        private const val KIND_WORLD = 1
        /**
         * Key of the fragment result posted to the parent fragment manager in onDismiss, which
         * carries the room id as a Long under RESULT_ROOM_ID.
         */
        const val RESULT_KEY_CREATED = "request_key_happy_bag_created"
        const val RESULT_ROOM_ID = "result_key_room_id"
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the config and send states last
     * as long as the dialog fragment, not just its view.
     */
    val viewModel: HappyBagViewModel by lazy {
        ViewModelProvider(this)[HappyBagViewModel::class.java]
    }
    /**
     * Amount config id chosen per tab index (0 room, 1 world); refreshOptions falls back to the
     * default or first amount when the stored id is not in the tab's list.
     */
    @JvmField
    val selectedAmountIds = mutableMapOf<Int, Long>()
    /**
     * Recipient count chosen per tab; a null value comes from an option value that is not an
     * integer, and refreshOptions then picks the first count.
     */
    @JvmField
    val selectedCounts = mutableMapOf<Int, Int?>()
    /**
     * Countdown seconds chosen per tab, stored and checked in the same way as selectedCounts.
     */
    @JvmField
    val selectedCountdowns = mutableMapOf<Int, Int?>()
    /**
     * Amount options of the current tab, replaced on every refreshOptions; empty until the config
     * arrives.
     */
    private var amountList: List<HappyBagAmountConfig> = emptyList()
    private var coinOptionAdapter: CoinOptionAdapter? = null
    /**
     * Position of the chosen coin in amountList, or -1 (NO_POSITION) when nothing is chosen or the
     * list is empty.
     */
    private var selectedAmountIndex = RecyclerView.NO_POSITION
    @JvmField
    var config: HappyBagConfigResponse? = null
    @JvmField
    var pendingState: SendType? = null
    @JvmField
    var createdRoomId: Long? = null
    /**
     * Index into blessingTexts of the preset shown; isBlessingSelected tells whether the input
     * still holds that preset or holds user text.
     */
    private var selectedBlessingIndex = 0
    @JvmField
    var isBlessingSelected = true
    private var blessingTexts: List<String> = emptyList()
    private var loadingDialog: LoadingDialog? = null
    @JvmField
    var networkErrorView: NetworkErrorView? = null
    @JvmField var animator: ValueAnimator? = null
    /**
     * Click subscription of the recharge button, disposed before it is replaced and in
     * onDestroyView.
     */
    private var subscription: LambdaObserver<*>? = null
    @JvmField
    var isDataReady = false
    @JvmField
    var goldNum = 0.0
    @JvmField var isSending = false
    /**
     * Selected tab index, KIND_ROOM or KIND_WORLD, used as the key of the three selection maps.
     */
    @JvmField
    var currentTab = 0
    @JvmField
    var pageOffset = 0f
    private var _binding: DialogCreateHappyBagBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException, so methods that can run later read _binding instead.
     */
    val binding: DialogCreateHappyBagBinding
        get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so the registration spans the fragment's whole
        // life, not only its view.
        ServiceLocator.register(this)
        // EventBus throws when the same subscriber registers twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the window takes the full
        // width and wraps its content height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        ServiceLocator.unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel so that no update or end callback runs against the
        // view being torn down.
        animator?.run {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        animator = null
        loadingDialog?.dismiss()
        loadingDialog = null
        subscription?.dispose()
        subscription = null
        // Every listener and popup tied to the view is released here, since the fragment can
        // outlive its view; once _binding is null, setGoldNum, setLoading, setSending,
        // refreshOptions and updateInputVisibility return early.
        coinOptionAdapter?.listener = null
        _binding?.run {
            blessInputView.setOnTextChangedListener(null)
            blessInputView.setOnRefreshClickListener(null)
            recipientNumSelector.setOnOptionSelectedListener(null)
            recipientNumSelector.popupWindow?.dismiss()
            countDownSelector.setOnOptionSelectedListener(null)
            countDownSelector.popupWindow?.dismiss()
            ivBack.setOnClickListener(null)
            tvHappyBagRecord.setOnClickListener(null)
            llHappyBagRecharge.setOnClickListener(null)
            tvSendHappyBag.setOnClickListener(null)
        }
        networkErrorView?.setReloadClickListener(null)
        networkErrorView = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The id is cleared before posting, so a second dismiss callback posts no second result; a
        // null or non-positive id posts nothing.
        createdRoomId?.takeIf { it > 0 }?.let { roomId ->
            createdRoomId = null
            parentFragmentManager.setFragmentResult(
                RESULT_KEY_CREATED,
                Bundle().apply { putLong(RESULT_ROOM_ID, roomId) }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_create_happy_bag, container, false)
        // Each lookup yields the id of the first missing child view
        val missingId = run {
            val blessInputView = ViewFinder.findChildViewById(R.id.blessInputView, view) as HappyBagBlessInputView?
                ?: return@run R.id.blessInputView
            // clDialogContent, ivHappyBagLogo and tvCoinValue are only checked for presence and
            // are not passed to the binding.
            ViewFinder.findChildViewById(R.id.clDialogContent, view)
                ?: return@run R.id.clDialogContent
            val countDownSelector = ViewFinder.findChildViewById(R.id.countDownSelector, view) as HappyBagOptionSelector?
                ?: return@run R.id.countDownSelector
            val happyBagStreamerView = ViewFinder.findChildViewById(R.id.happyBagStreamerView, view) as HappyBagStreamerView?
                ?: return@run R.id.happyBagStreamerView
            val ivBack = ViewFinder.findChildViewById(R.id.ivBack, view) as ImageView?
                ?: return@run R.id.ivBack
            ViewFinder.findChildViewById(R.id.ivHappyBagLogo, view)
                ?: return@run R.id.ivHappyBagLogo
            val ivQuestion = ViewFinder.findChildViewById(R.id.ivQuestion, view) as ImageView?
                ?: return@run R.id.ivQuestion
            val llHappyBagContent = ViewFinder.findChildViewById(R.id.llHappyBagContent, view) as LinearLayout?
                ?: return@run R.id.llHappyBagContent
            val llHappyBagRecharge = ViewFinder.findChildViewById(R.id.llHappyBagRecharge, view) as LinearLayout?
                ?: return@run R.id.llHappyBagRecharge
            val llHappyBagStreamerContainer = ViewFinder.findChildViewById(R.id.llHappyBagStreamerContainer, view) as ShapeConstraintLayout?
                ?: return@run R.id.llHappyBagStreamerContainer
            val magicIndicatorHappyBag = ViewFinder.findChildViewById(R.id.magicIndicatorHappyBag, view) as MagicIndicatorApple?
                ?: return@run R.id.magicIndicatorHappyBag
            val recipientNumSelector = ViewFinder.findChildViewById(R.id.recipientNumSelector, view) as HappyBagOptionSelector?
                ?: return@run R.id.recipientNumSelector
            val rvHappyBagCoinOption = ViewFinder.findChildViewById(R.id.rvHappyBagCoinOption, view) as RecyclerView?
                ?: return@run R.id.rvHappyBagCoinOption
            val svgaHappyBagLoading = ViewFinder.findChildViewById(R.id.svgaHappyBagLoading, view) as SVGAImageView?
                ?: return@run R.id.svgaHappyBagLoading
            ViewFinder.findChildViewById(R.id.tvCoinValue, view)
                ?: return@run R.id.tvCoinValue
            val tvHappyBagRecord = ViewFinder.findChildViewById(R.id.tvHappyBagRecord, view) as ShapeTextView?
                ?: return@run R.id.tvHappyBagRecord
            val tvSendHappyBag = ViewFinder.findChildViewById(R.id.tvSendHappyBag, view) as TextView?
                ?: return@run R.id.tvSendHappyBag
            val tvUserCurrentCoin = ViewFinder.findChildViewById(R.id.tvUserCurrentCoin, view) as AppCompatTextView?
                ?: return@run R.id.tvUserCurrentCoin
            val vsHappyBagNetworkError = ViewFinder.findChildViewById(R.id.vsHappyBagNetworkError, view) as ViewStub?
                ?: return@run R.id.vsHappyBagNetworkError
            _binding = DialogCreateHappyBagBinding(
                view as ConstraintLayout,
                blessInputView, countDownSelector, happyBagStreamerView, ivBack, ivQuestion,
                llHappyBagContent, llHappyBagRecharge, llHappyBagStreamerContainer, magicIndicatorHappyBag,
                recipientNumSelector, rvHappyBagCoinOption, svgaHappyBagLoading, tvHappyBagRecord, tvSendHappyBag,
                tvUserCurrentCoin, vsHappyBagNetworkError
            )
            // The window is made transparent and anchored to the bottom, so only the layout's own
            // background shows, and it uses the given window animation style.
            dialog?.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setWindowAnimations(R.style.PineappleMyMedalStyle)
                setGravity(Gravity.BOTTOM)
            }
            isCancelable = true
            return binding.root
        }
        // Reached only when a lookup returned an id, since a full pass has already returned
        // binding.root from inside run; the message gives the resource name of the missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.run {
            // The content stays invisible but keeps its layout space, and the loading animation
            // shows until the first config state arrives.
            llHappyBagContent.visibility = View.INVISIBLE
            svgaHappyBagLoading.visibility = View.VISIBLE
            networkErrorView?.visibility = View.GONE
        }
        val tabs = listOf(
            getString(R.string.happy_bag_room_tab),
            getString(R.string.happy_bag_world_tab)
        )
        val context = requireContext()
        // Weight 500, not italic, built on the default typeface for the tab labels.
        val typeface = TypefaceCompat.create(context, Typeface.DEFAULT, 500, false)
        val navigator = PagerNavigator(context)
        navigator.setAdjustMode(true)
        navigator.setAdapter(NavigatorAdapter(tabs, 0, typeface, this))
        binding.magicIndicatorHappyBag.setNavigator(navigator)
        // Runs before the config exists, so refreshOptions returns early and only the indicator
        // and the input visibility are set.
        selectTab(KIND_ROOM)
        blessingTexts = listOf(
            getString(R.string.happy_bag_blessing_try_luck),
            getString(R.string.happy_bag_blessing_enjoy),
            getString(R.string.happy_bag_blessing_party)
        )
        // The input starts with the first preset as its hint and counts as showing a preset.
        selectedBlessingIndex = 0
        isBlessingSelected = true
        binding.blessInputView.setHint(blessingTexts.first())
        val userInfo = ServiceLocator.get(UserService::class.java).getUserInfo()
        binding.happyBagStreamerView.run {
            val avatar = userInfo?.avatar
            val nickname = userInfo?.nick
            // The streamer preview shows the typed blessing, or the hint when the text is empty.
            val blessing = binding.blessInputView.text.takeUnless { StringUtils3.isEmpty(it) }
                ?: binding.blessInputView.hintText

            // amountList is still empty here, so the preview gets a null coin value until
            // refreshOptions fills it.
            val amount = amountList.getOrNull(selectedAmountIndex)?.amount?.toString()
                ?.toAmountDisplay()
            setAvatarUrl(avatar)
            setNickname(nickname)
            setBlessing(blessing)
            setCoinValue(amount)
        }
        // Any text edit marks the blessing as user text, so the next refresh restarts at the first
        // preset.
        binding.blessInputView.setOnTextChangedListener(object : HappyBagListener(this@CreateHappyBagDialog) {
            override fun onTextChanged(text: String) {
                isBlessingSelected = false
            }
        })
        binding.blessInputView.setOnRefreshClickListener(object : RefreshClickListener {
            override fun onRefreshClick() {
                if (blessingTexts.isEmpty()) return
                // Cycles through the presets while one is shown; with three texts, index 2 goes to
                // 0. After user text it starts again at index 0.
                selectedBlessingIndex = if (isBlessingSelected) {
                    (selectedBlessingIndex + 1) % blessingTexts.size
                } else {
                    0
                }
                isBlessingSelected = true
                binding.blessInputView.setText(blessingTexts[selectedBlessingIndex])
            }
        })
        // Real screen width in pixels, system decorations included; -1 when no window manager is
        // returned.
        val windowManager = AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val screenWidth = if (windowManager == null) {
            -1
        } else {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.x
        }
        // Four coin options per row between 24dp side margins and 8dp gaps
        val coinItemWidth = (screenWidth - 24f.dpToPx() * 2 - 8f.dpToPx() * 3) / 4
        // Worked example: on a 1080 px screen with 3 px per dp the width is (1080 - 144 - 72) / 4
        // = 216, and the height is 216 scaled by the fixed ratio and rounded, giving 294.
        val coinItemSize = Size(coinItemWidth, (coinItemWidth * 1.3589743f).roundToInt())
        val adapter = CoinOptionAdapter(coinItemSize.width, coinItemSize.height)
        coinOptionAdapter = adapter
        // The list is made exactly one item tall.
        binding.rvHappyBagCoinOption.layoutParams = binding.rvHappyBagCoinOption.layoutParams.apply {
            height = coinItemSize.height
        }
        binding.rvHappyBagCoinOption.run {
            this.adapter = adapter
            // With no item animator, notifyDataSetChanged redraws the selection without change
            // animations.
            itemAnimator = null
            addItemDecoration(GridSpacingDecoration(8f.dpToPx(), 1))
        }
        adapter.run {
            listener = object : CoinOptionAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, item: HappyBagAmountConfig) {
                    // A tap stores both the position and the item's id under the current tab, so
                    // the choice survives tab switches and later refreshOptions passes.
                    selectedAmountIndex = position
                    selectedAmountIds[currentTab] = item.id
                    notifyDataSetChanged()
                    val amount = amountList.getOrNull(selectedAmountIndex)?.amount?.toString()
                        ?.toAmountDisplay()
                    binding.happyBagStreamerView.setCoinValue(amount)
                }
            }
            amounts = amountList
            // amountList is empty at this point, so the adapter starts with no items and index -1.
            selectedIndex = if (selectedAmountIndex in amountList.indices) selectedAmountIndex else -1
            notifyDataSetChanged()
        }
        // Both selectors start empty; refreshOptions fills them once a config is loaded.
        binding.recipientNumSelector.setOptionsWithSelection(0, emptyList<HappyBagOptionItem>())
        // Selections are stored as integers under the current tab; a value that does not parse
        // stores null.
        binding.recipientNumSelector.setOnOptionSelectedListener { item, _ ->
            selectedCounts[currentTab] = item.value.toIntOrNull()
        }
        binding.countDownSelector.setOptionsWithSelection(0, emptyList<HappyBagOptionItem>())
        binding.countDownSelector.setOnOptionSelectedListener { item, _ ->
            selectedCountdowns[currentTab] = item.value.toIntOrNull()
        }
        val currentUser = ServiceLocator.get(UserService::class.java).getUserInfo()
        // The starting balance comes from the wallet client first, then from the user info, then
        // 0.0.
        val walletInfo = ServiceLocator.getClient(WalletView::class.java)?.getWalletInfo()
        val initialGold = walletInfo?.goldNum
            ?: currentUser?.goldNum
            ?: 0.0
        setGoldNum(initialGold)
        // Any earlier subscription is disposed first, so the button ends up with one click
        // listener.
        subscription?.dispose()
        subscription = binding.llHappyBagRecharge.observeBalance {
            showRoomChargeDialog(null)
        }
        binding.ivBack.setOnClickListener({
            dismissAllowingStateLoss()
        })
        binding.tvHappyBagRecord.setOnClickListener({
            dismissAllowingStateLoss()
        })
        binding.ivQuestion.setOnClickListener({
        })
        binding.tvSendHappyBag.setOnClickListener({
            // Taps are ignored until a config is loaded, and again after a load error.
            if (isDataReady) {
                // Builds the SendType of the current tab and sends it; the HappyBagSendLoading result
                // turns sending and loading on.
                ClickListener(this, 0).onClick(it)
            }
        })
        // Sets the input visibility for the room tab before any config arrives.
        updateInputVisibility()
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, so these callbacks
        // can use binding.
        viewModel.configState.observe(viewLifecycleOwner) { data ->
            if (data is HappyBagConfigLoadState.Success) {
                config = data.config
                refreshOptions()
                binding.llHappyBagContent.visibility = View.VISIBLE
                binding.svgaHappyBagLoading.visibility = View.GONE
                isDataReady = true
                networkErrorView?.visibility = View.GONE
                // Runs after refreshOptions; selectTab inside it checks the restored selections
                // against the config just loaded.
                applyPendingState()
            } else if (data is HappyBagConfigLoadState.Error) {
                isDataReady = false
                binding.llHappyBagContent.visibility = View.INVISIBLE
                binding.svgaHappyBagLoading.visibility = View.GONE
                if (networkErrorView == null) {
                    // A ViewStub can be inflated only once, since it leaves the hierarchy when it
                    // does, hence the null check.
                    networkErrorView = binding.vsHappyBagNetworkError.inflate() as NetworkErrorView
                    networkErrorView?.setReloadClickListener {
                        // Reload asks the view model again; a later Success hides this view.
                        viewModel.fetchHappyBagConfig()
                    }
                }
                networkErrorView?.visibility = View.VISIBLE
            }
        }
        // HappyBagSendLoading turns loading and sending on and any result ends them. Only a positive room
        // id of a sent bag closes the dialog and is kept for onDismiss.
        viewModel.sendState.observe(viewLifecycleOwner) { state ->
            setLoading(state is HappyBagSendLoading)
            setSending(state is HappyBagSendLoading)
            // Only SendSuccessState carries a request; any other state leaves roomId null.
            val roomId = (state as? SendSuccessState)?.request?.roomId
            if (roomId != null && roomId > 0) {
                createdRoomId = roomId
                dismissAllowingStateLoss()
            }
        }
        // The fetch starts only after both observers are attached.
        viewModel.fetchHappyBagConfig()
        // After setup, setCountdown is called on the wallet client with the user's uid, as after
        // every gold update event.
        ServiceLocator.get(UserService::class.java).getUserInfo()?.let { user ->
            ServiceLocator.getClient(WalletView::class.java)?.setCountdown(user.uid)
        }
    }

    /**
     * Delivered on the main thread by EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoldNumUpdateEvent(event: GoldUpdateEvent) {
        // The amount arrives as text with commas stripped, so "1,234.5" becomes 1234.5; text that
        // does not parse leaves the balance unchanged.
        val goldNum = event.amount.replace(",", "").toDoubleOrNull()
        goldNum?.let { setGoldNum(it) }
        ServiceLocator.get(UserService::class.java).getUserInfo()?.let { user ->
            ServiceLocator.getClient(WalletView::class.java)?.setCountdown(user.uid)
        }
    }

    /**
     * Wallet client callback; a null wallet info leaves the balance as it is.
     */
    @CoreClientAnnotation(coreClientClass = ExtendedMarkerListener::class)
    fun onGetWalletInfoMango(walletInfo: WalletInfoSeed?) {
        walletInfo?.let { setGoldNum(it.goldNum) }
    }

    @CoreClientAnnotation(coreClientClass = ExtendedMarkerListener::class)
    fun onWalletInfoUpdateMango(walletInfo: WalletInfoSeed?) {
        walletInfo?.let { setGoldNum(it.goldNum) }
    }

    fun showRoomChargeDialog(inviterId: Long?) {
        // Showing a fragment after its manager has saved state throws, so the request is dropped
        // in that case.
        if (parentFragmentManager.isStateSaved) return
        val isShowingCharge = parentFragmentManager
            .findFragmentByTag(TAG_CHARGE) != null
        // The tag lookup keeps a second charge dialog from stacking on top; with an inviter id the
        // dialog is built through newInstance.
        if (isShowingCharge) return
        (inviterId?.let { BottomDialog.newInstance(it) } ?: BottomDialog()).show(parentFragmentManager, TAG_CHARGE)
    }

    /**
     * currentTab must be set before refreshOptions and updateInputVisibility, since both read it.
     */
    fun selectTab(index: Int) {
        currentTab = index
        refreshOptions()
        updateInputVisibility()
        // The indicator is driven as if a pager had settled on the page: the offset equals the
        // index, so the scroll fraction passed is 0, followed by scroll state 0.
        pageOffset = index.toFloat()
        binding.magicIndicatorHappyBag.onPageSelected(index)
        val offset = pageOffset
        val position = offset.toInt()
        binding.magicIndicatorHappyBag.onPageScrolled(offset - position, position, 0)
        binding.magicIndicatorHappyBag.onPageScrollStateChanged(0)
    }

    fun refreshOptions() {
        // Returns early before the view and the adapter exist, and when the current tab has no
        // config.
        if (_binding == null || coinOptionAdapter == null) return
        val sendConfig = if (currentTab == KIND_ROOM) {
            config?.roomConfig
        } else {
            config?.worldConfig
        } ?: return
        val amounts = sendConfig.amounts.orEmpty()
        val selectedId = selectedAmountIds[currentTab]
        // Fallback order for the coin: the id stored for this tab, then the first isDefault item,
        // then index 0. For example, a stored id missing from the new list with no default selects
        // the first amount.
        var coinSelectedIndex = amounts.indexOfFirst { selectedId != null && it.id == selectedId }
        if (coinSelectedIndex == -1) {
            coinSelectedIndex = amounts.indexOfFirst { it.isDefault }
        }
        if (coinSelectedIndex == -1 && amounts.isNotEmpty()) {
            coinSelectedIndex = 0
        }
        val coinSelectedId = amounts.getOrNull(coinSelectedIndex)?.id
        // The map ends up holding the id actually shown, or no entry when the tab has no amounts.
        if (coinSelectedId != null) {
            selectedAmountIds[currentTab] = coinSelectedId
        } else {
            selectedAmountIds.remove(currentTab)
        }
        amountList = amounts
        selectedAmountIndex = if (coinSelectedIndex in amounts.indices) coinSelectedIndex else -1
        coinOptionAdapter?.run {
            this.amounts = amounts
            selectedIndex = if (coinSelectedIndex in amounts.indices) coinSelectedIndex else -1
            notifyDataSetChanged()
        }
        _binding?.happyBagStreamerView?.run {
            val amount = amountList.getOrNull(selectedAmountIndex)?.amount?.toString()
                ?.toAmountDisplay()
            setCoinValue(amount)
        }

        val counts = sendConfig.happyBagCounts.orEmpty()
        val selectedCount = selectedCounts[currentTab]
        // indexOf with a null stored count returns -1, so the first count is picked.
        var recipientNumSelected = counts.indexOf(selectedCount)
        if (recipientNumSelected == -1 && counts.isNotEmpty()) {
            recipientNumSelected = 0
        }
        // The count values also serve as the stored selections; an empty list removes the tab's
        // entry and passes index -1 to the selector.
        val recipientSelectedId = counts.getOrNull(recipientNumSelected)
        if (recipientSelectedId != null) {
            selectedCounts[currentTab] = recipientSelectedId
        } else {
            selectedCounts.remove(currentTab)
        }
        binding.recipientNumSelector.setOptionsWithSelection(recipientNumSelected,
            counts.map { HappyBagOptionItem(it.toString(), it.toString()) })
        val countdowns = sendConfig.countdownSeconds.orEmpty()
        val selectedCountdown = selectedCountdowns[currentTab]
        var countDownSelected = countdowns.indexOf(selectedCountdown)
        if (countDownSelected == -1 && countdowns.isNotEmpty()) {
            countDownSelected = 0
        }
        val countDownSelectedId = countdowns.getOrNull(countDownSelected)

        if (countDownSelectedId != null) {
            selectedCountdowns[currentTab] = countDownSelectedId
        } else {
            selectedCountdowns.remove(currentTab)
        }
        // Labels: 0 gives "Now", multiples of 60 give minutes (120 gives "2min"), and other values
        // give seconds (90 gives "90s"); the item value stays the raw number of seconds.
        binding.countDownSelector.setOptionsWithSelection(countDownSelected,
            countdowns.map { seconds ->
                val label = if (seconds == 0) {
                    "Now"
                } else if (seconds % 60 == 0) {
                    "${seconds / 60}min"
                } else {
                    "${seconds}s"
                }
                HappyBagOptionItem(label, seconds.toString())
            })
    }

    fun updateInputVisibility() {
        val binding = _binding ?: return
        val isWorld = currentTab == KIND_WORLD
        // Permission for custom text is read from the world config whichever tab is active.
        val allowCustomMessage = config?.worldConfig?.customMessageAllowed == true
        // INVISIBLE keeps the input's space, so the layout height does not change between tabs.
        binding.blessInputView.visibility = if (isWorld) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        val canTypeMessage = isWorld && allowCustomMessage && !isSending
        val canRefresh = isWorld && !isSending
        // The container stays enabled if either child is; on the world tab without custom text,
        // only the refresh part works.
        binding.blessInputView.isEnabled = canTypeMessage || canRefresh
        (binding.blessInputView.views.primary as View).isEnabled = canTypeMessage
        (binding.blessInputView.views.secondary as View).isEnabled = canRefresh
        binding.llHappyBagStreamerContainer.visibility = if (isWorld) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    fun applyPendingState() {
        // pendingState wins over the view model's pending request; with neither present nothing
        // changes.
        val pending = pendingState ?: viewModel.pendingSendRequest ?: return
        // Request kind 1 = room, 2 = world
        val targetKind = when (pending.happyBagType) {
            1 -> KIND_ROOM
            2 -> KIND_WORLD
            else -> return
        }
        val targetConfig = if (targetKind == KIND_ROOM) {
            config?.roomConfig
        } else {
            config?.worldConfig
        } ?: return
        val amounts = targetConfig.amounts.orEmpty()
        // The amount is matched by value, not by id; when none matches, the tab's earlier stored
        // id stays and refreshOptions decides.
        val amount = amounts.firstOrNull { it.amount == pending.totalAmount }
        amount?.run {
            selectedAmountIds[targetKind] = id
        }
        selectedCounts[targetKind] = pending.totalCount
        selectedCountdowns[targetKind] = pending.countdownSeconds
        // selectTab runs refreshOptions, which checks the stored count and countdown against the
        // config lists and falls back to their first entries.
        selectTab(targetKind)
        if (targetKind == KIND_WORLD) {
            // messageType 2 is treated as user text and any other type as a preset, whose index is
            // kept when the message is one of blessingTexts.
            if (pending.messageType == 2) {
                binding.blessInputView.setText(pending.message)
                isBlessingSelected = false
            } else {
                val textIndex = blessingTexts.indexOf(pending.message)
                if (textIndex >= 0) {
                    selectedBlessingIndex = textIndex
                }
                // An empty message falls back to the preset at selectedBlessingIndex.
                binding.blessInputView.setText(pending.message.takeUnless { StringUtils3.isEmpty(it) }
                    ?: blessingTexts.getOrNull(selectedBlessingIndex))
                isBlessingSelected = true
            }
        } else {
            // The room tab clears the input.
            binding.blessInputView.setText("")
        }
    }

    fun setGoldNum(goldNum: Double) {
        // Without a view the goldNum field is not updated either.
        val binding = _binding ?: return
        this.goldNum = goldNum
        binding.tvUserCurrentCoin.text = NumberFormatter.format(goldNum).toAmountDisplay()
    }

    fun setLoading(isLoading: Boolean) {
        val bind = _binding ?: return
        // While loading, the dialog cannot be closed by back or by an outside touch.
        isCancelable = !isLoading
        bind.tvSendHappyBag.run {
            isEnabled = !isLoading
            alpha = if (isLoading) 0.6f else 1f
            if (isLoading) {
                // The send button is already disabled when the activity is missing or finishing;
                // only the loading dialog is skipped.
                val activity = activity ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                // One LoadingDialog is created and reused for later loads.
                if (loadingDialog == null) loadingDialog = LoadingDialog(activity)
                loadingDialog?.show(getString(R.string.cherry_loading_toast_02), false, null)
            } else {
                loadingDialog?.dismiss()
            }
        }
    }

    fun setSending(isSending: Boolean) {
        // The flag is stored before the early returns, so later calls of updateInputVisibility
        // still read it.
        this.isSending = isSending
        val adapter = coinOptionAdapter ?: return
        val binding = _binding ?: return
        val enabled = !isSending
        adapter.enabled = enabled
        binding.recipientNumSelector.run {
            isEnabled = enabled
        }
        binding.countDownSelector.isEnabled = enabled
        binding.tvHappyBagRecord.isEnabled = enabled
        // Open option popups close when sending starts.
        if (isSending) {
            binding.recipientNumSelector.popupWindow?.dismiss()
            binding.countDownSelector.popupWindow?.dismiss()
        }
        // Reapplies the input enabling, which depends on isSending.
        updateInputVisibility()
    }
}

/** Click subscription of a button: each tap reaches onClick until the returned observer is disposed. */
private fun View.observeBalance(onClick: (View) -> Unit): LambdaObserver<View> =
    io.reactivex.Observable.create<View> { emitter ->
        setOnClickListener { emitter.onNext(it) }
        // Disposing the returned observer runs this cancellable and removes the click listener.
        emitter.setCancellable { setOnClickListener(null) }
    }.subscribe { onClick(it) } as LambdaObserver<View>
