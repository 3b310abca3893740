/*
 * Shows a bottom-anchored, transparent dialog listing room games in two paged grids, mini games
 * and interactive games, each with a row of dot indicators. The window is styled in onCreateDialog
 * and again in onViewCreated. onViewCreated also pads the content by the navigation-bar inset and
 * reads switch data from the arguments. It then turns each panel info from GameConfigRepository
 * into a RoomMoreItemBeanRspSeed, splits and sorts the items, publishes both lists to the view
 * model's pageState and hands copies to PagedGridAdapter pagers. getBindingConfig passes whatever
 * viewModel holds when it is called, so it passes null unless initViewModel ran first.
 * onDestroyView removes the insets listener.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.OneSwitchInfoSeed
import com.dorranix.live.core.room.bean.RoomGamePanelInfoSeed
import com.dorranix.live.data.bean.ActivityDialogInfoRspSeed
import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed
import java.util.Collections
import kotlin.math.ceil

class GamePanelDialogFragment : BaseBindingDialogFragment() {

    /**
     * Set by initViewModel. Every use goes through ?., so while it is null the pageState updates
     * are silently skipped.
     */
    private var viewModel: PlayerComponents? = null

    /**
     * Pairs the panel layout with viewModel as it is at call time, which is null if initViewModel
     * has not run yet.
     */
    @SuppressLint("RestrictedApi")
    override fun getBindingConfig(): StateHolder8 {
        val miniGameAdapter = context?.let { RoomItemAdapter(it, 1) }
        val interactiveAdapter = context?.let { RoomItemAdapter(it, 1) }

        return StateHolder8(R.layout.fragment_room_game_panel_v2_lemon, viewModel)
    }

    /**
     * Creates the ViewModelProvider only once, so repeated calls reuse it and get the same
     * PlayerComponents instance scoped to this fragment.
     */
    override fun initViewModel() {
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        val provider = viewModelProvider!!
        viewModel = provider.get(PlayerComponents::class.java)
    }

    /**
     * Base padding from the layout, captured once in onViewCreated before any inset is added. The
     * insets listener adds the navigation bar height to this base, so repeated inset passes do not
     * pile up.
     */
    @JvmField var contentPaddingBottom = 0

    @JvmField var dialogBinding: TypedCallback? = null

    private var oneSwitchInfo: OneSwitchInfoSeed? = null
    private var dialogInfo: ActivityDialogInfoRspSeed? = null
    /**
     * Overwritten from dialogInfo when that argument exists. When it equals "true"
     * (case-insensitive), the new_ludo entry is left out. Without dialogInfo it stays "false".
     */
    private var liveGameSwitch: String = "false"

    /**
     * Looked up on first use from binding's root. Because of binding!!, reading these before the
     * binding exists throws; here they are first read at the end of onViewCreated.
     */
    private val miniGamePager by lazy { binding!!.root.requireViewById<ViewPager2>(R.id.miniGamePager) }
    private val miniGameDots by lazy { binding!!.root.requireViewById<LinearLayout>(R.id.miniGameDots) }
    private val interactivePager by lazy { binding!!.root.requireViewById<ViewPager2>(R.id.interactivePager) }
    private val interactiveDots by lazy { binding!!.root.requireViewById<LinearLayout>(R.id.interactiveDots) }

    /**
     * Rebuilds one oval dot per page, colouring the first dot active, then registers an
     * IndicatorPageListener on the pager. A count below 1 leaves the container empty and registers
     * no listener.
     */
    private fun buildPageIndicators(pager: ViewPager2, dotsContainer: LinearLayout, pageCount: Int) {
        dotsContainer.removeAllViews()
        if (pageCount < 1) return

        val activeColor = "#2CE1B4".toColorInt()
        val inactiveColor = "#EDEDED".toColorInt()
        val dotSizePx = DisplayUtils.dpToPx(8.25f)
        // Half the gap goes on each side of a dot, so neighbouring dots sit the full gap apart;
        // the integer division rounds an odd pixel count down.
        val indicatorMarginPx = DisplayUtils.dpToPx(7.5f) / 2

        for (i in 0 until pageCount) {
            val dot = View(context)
            val params = LinearLayout.LayoutParams(dotSizePx, dotSizePx)
            params.setMargins(indicatorMarginPx, 0, indicatorMarginPx, 0)
            dot.layoutParams = params
            dot.background = android.graphics.drawable.GradientDrawable().apply {
                shape = android.graphics.drawable.GradientDrawable.OVAL
                setColor(if (i == 0) activeColor else inactiveColor)
            }
            dotsContainer.addView(dot)
        }

        // The listener gets the same two colours that were used for the initial dots.
        pager.registerOnPageChangeCallback(IndicatorPageListener(dotsContainer, activeColor, inactiveColor))
    }

    /**
     * Styles the window as soon as the dialog exists; onViewCreated applies the same styling again
     * once the view is in place.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            configureDialogWindow(window)
        }
        return dialog
    }

    /**
     * Makes the dialog a full-width, content-height sheet at the bottom with a transparent
     * background. It also lets the sheet draw behind the navigation bar: on API 30+ by dropping
     * navigation bars from the fit-insets types, below that through the deprecated layout flags.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun configureDialogWindow(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setWindowAnimations(R.style.PineappleMyMedalStyle)
        window.setGravity(Gravity.BOTTOM)
        val attr = window.attributes
        // A dim amount of 0 with FLAG_DIM_BEHIND set keeps the flag on but leaves the backdrop
        // fully clear.
        attr.dimAmount = 0f
        attr.flags = attr.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        CommonUtils3.setLightStatusBar(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Clears only the navigation-bar bit of the mask and keeps every other fit-inset type,
            // such as the status bar.
            attr.setFitInsetsTypes(attr.fitInsetsTypes and WindowInsets.Type.navigationBars().inv())
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        // The attributes object was edited in place; assigning it back is what makes the window
        // apply dimAmount, flags and fit-insets.
        window.attributes = attr
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // A transparent bar, with contrast enforcement turned off on Q and later, lets the sheet's
        // own background show under the navigation bar. The light appearance keeps the bar's icons
        // dark.
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        val decorView = window.decorView
        val insetsController = WindowInsetsControllerCompat(window, decorView)
        insetsController.isAppearanceLightNavigationBars = true
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.let { configureDialogWindow(it) }

        // Read before any listener runs, so it is the layout's own padding. Example: a 16px base
        // and a 48px bar give 64px on every inset pass, not 112px on the second one.
        contentPaddingBottom = view.requireViewById<View>(R.id.content_layout).paddingBottom
        dialog?.window?.let { window ->
            binding?.root?.findViewById<View>(R.id.content_layout)?.let { contentLayout ->
                val decorView = window.decorView
                // Keeps the content above the navigation bar
                ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
                    val navigationBarBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    // Only the bottom padding changes; the left, top and right values are kept as
                    // they are.
                    contentLayout.setPadding(
                        contentLayout.paddingLeft,
                        contentLayout.paddingTop,
                        contentLayout.paddingRight,
                        contentPaddingBottom + navigationBarBottom
                    )
                    // Hands the insets back unchanged, leaving them unconsumed.
                    insets
                }
                // An inset request only takes effect on an attached view, so a detached decor view
                // waits for its attach callback. That callback removes itself after making one
                // request.
                if (decorView.isAttachedToWindow) {
                    ViewCompat.requestApplyInsets(decorView)
                } else {
                    decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            v.removeOnAttachStateChangeListener(this)
                            ViewCompat.requestApplyInsets(v)
                        }

                        override fun onViewDetachedFromWindow(v: View) {}
                    })
                }
            }
        }

        arguments?.getInt("roomIfLock", 0)

        // Both arguments are optional. When they are absent, the fields stay null, the let blocks
        // below do nothing, and liveGameSwitch stays "false".
        dialogInfo = ParcelableCompat.getSerializableCompat(
            arguments,
            "dialogInfo",
            ActivityDialogInfoRspSeed::class.java
        ) as ActivityDialogInfoRspSeed?

        oneSwitchInfo = ParcelableCompat.getSerializableCompat(
            arguments,
            "oneSwitchInfo",
            OneSwitchInfoSeed::class.java
        ) as OneSwitchInfoSeed?
        dialogInfo?.let {
            val redBagSwitch = it.activity_redpack_switch
            val catchFishSwitch = it.activity_catchfish_switch
            liveGameSwitch = it.liveGameSwitch
            val turntableSwitch2 = it.activity_turntable_switch
            val kingdomSwitch = it.activity_kingdom_switch
        }
        oneSwitchInfo?.let {
            val configValue = it.configValue
        }

        val configLoader = ServiceLocator.get(ConfigLoader::class.java)

        val gameRoomItemDataList = mutableListOf<RoomMoreItemBeanRspSeed>()
        val gameRoomItemInteractDataList = mutableListOf<RoomMoreItemBeanRspSeed>()

        // The mini game section is made visible even when its list ends up empty.
        binding?.root?.findViewById<View>(R.id.miniGameSection)?.visibility = View.VISIBLE

        // Each panel info becomes one item, skipped only when liveGameSwitch is true and the key
        // is new_ludo. Its name comes from name under an Arabic locale and from enName otherwise.
        for (item: RoomGamePanelInfoSeed in GameConfigRepository.getGamePanelInfos()) {

            val itemKey = item.key

            if (liveGameSwitch.equals("true", true)) {
                when (itemKey) {
                    "new_ludo" -> continue

                    else -> {}
                }
            }

            // Alias for the mini game list, which also receives items that are neither mini nor
            // interactive.
            val list: MutableList<RoomMoreItemBeanRspSeed> = gameRoomItemDataList
            val name: String? = if (LocaleUtils2.getLanguage() == "ar") {
                item.name
            } else {
                item.enName
            }

            val roomMoreItemBeanRspSeed: RoomMoreItemBeanRspSeed =
                RoomMoreItemBeanRspSeed(
                    name,
                    item.skipUrl,
                    item.skipType,
                    item.icon,
                    item.key,
                    item.isHot,
                    item.displayGameTab,
                    item.displayGameTabOrder,
                    item.thumbnailImageUrl,
                    item.width,
                    item.height,
                    item.gameTag,
                    item.showPosition
                )
            // gameId and companyId are not constructor parameters, so they are copied after
            // construction.
            roomMoreItemBeanRspSeed.gameId = item.gameId
            roomMoreItemBeanRspSeed.companyId = item.companyId

            // isMiniGame is tested first, so an item flagged both ways lands in the mini game
            // list.
            when {
                roomMoreItemBeanRspSeed.isMiniGame -> list.add(roomMoreItemBeanRspSeed)
                roomMoreItemBeanRspSeed.isInteractiveGame -> gameRoomItemInteractDataList.add(
                    roomMoreItemBeanRspSeed
                )

                else -> list.add(roomMoreItemBeanRspSeed)
            }
        }

        // Sorting runs only with two or more items; the two lists use different comparator
        // arguments.
        if (gameRoomItemDataList.size > 1) {
            Collections.sort<RoomMoreItemBeanRspSeed?>(
                gameRoomItemDataList,
                SortComparator3(4)
            )
        }
        if (gameRoomItemInteractDataList.size > 1) {
            Collections.sort<RoomMoreItemBeanRspSeed?>(
                gameRoomItemInteractDataList,
                SortComparator3(5)
            )
        }

        // The view model receives the sorted list objects themselves, while the pagers below get
        // ArrayList copies.
        viewModel?.pageState?.miniGames?.setValue(gameRoomItemDataList)
        viewModel?.pageState?.interactiveGames?.setValue(gameRoomItemInteractDataList)

        // Mini games show 12 per page and interactive games 4. The page counts below divide by the
        // same sizes, which keeps the dots in step with the pages.
        miniGamePager.adapter = PagedGridAdapter(this, ArrayList(gameRoomItemDataList), 12)
        interactivePager.adapter = PagedGridAdapter(this, ArrayList(gameRoomItemInteractDataList), 4)

        // Ceiling division gives the dot count: 25 mini games give ceil(25/12.0) = 3 pages, 4
        // interactive games give 1, and an empty list gives 0, which builds no dots.
        val miniPageCount = ceil(gameRoomItemDataList.size / 12.0).toInt()
        val interactivePageCount = ceil(gameRoomItemInteractDataList.size / 4.0).toInt()
        buildPageIndicators(miniGamePager, miniGameDots, miniPageCount)
        buildPageIndicators(interactivePager, interactiveDots, interactivePageCount)
    }

    /**
     * Clears the insets listener so the decor view no longer holds on to contentLayout after the
     * fragment's view is gone.
     */
    override fun onDestroyView() {
        dialog?.window?.decorView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        super.onDestroyView()
    }

    override fun injectDependencies() {}
}
