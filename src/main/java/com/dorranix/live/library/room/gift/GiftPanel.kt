package com.dorranix.live.library.room.gift

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.dorranix.live.library.room.gift.data.GiftPanelRepository
import com.dorranix.live.library.room.gift.model.GiftCategory
import unnamed.GiftPanelArgs
import com.dorranix.live.library.room.gift.state.GiftPanelStore
import com.dorranix.live.library.ui.widget.MarqueeTextViewMango
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple
import com.youth.banner.Banner
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.ClickActionListener2
import unnamed.GiftApi
import unnamed.GiftCategoryBinder
import unnamed.GiftCategoryPagerAdapter
import unnamed.GiftCategoryUiModel
import unnamed.GiftClickListener
import unnamed.GiftItem
import unnamed.HeadwearDiscountBinding
import unnamed.GiftPanelConfig
import unnamed.GiftState
import unnamed.PageChangeListener2
import unnamed.PagerNavigator
import unnamed.ServiceLocator
import java.lang.ref.WeakReference

/**
 * The room's gift panel: a bottom dialog that pages through the gift categories that
 * [GiftPanelRepository] loads, lists the receivers, and sends the selected gift to the chosen
 * receivers. [GiftPanelStore] holds the state, [GiftPanelStartSession] renders it while the panel
 * shows. [uid] is the room (or, with [ownerOnly] or [localOnly], the one user) the panel sends to.
 */
class GiftPanel @JvmOverloads constructor(
    context: Context,
    @JvmField val uid: Long = 0L,
    @JvmField val nick: String = "",
    @JvmField val avatar: String = "",
    @JvmField val ownerOnly: Boolean = false,
    @JvmField val localOnly: Boolean = false,
) : Dialog(context), unnamed.GoJiTask {

    lateinit var binding: HeadwearDiscountBinding
    lateinit var quantityText: TextView
    lateinit var sendButton: TextView

    @JvmField val repository = GiftPanelRepository(GiftPanelConfig(uid, nick, avatar, ownerOnly, localOnly))
    private val panelScope: CoroutineScope = MainScope()
    private var session: Job? = null

    @JvmField var store: GiftPanelStore? = GiftPanelStore(GiftPanelArgs(null), repository, panelScope, null, 0)
    @JvmField var categories: List<GiftCategoryUiModel> = emptyList()
    @JvmField var categoryList: List<GiftCategory> = emptyList()
    @JvmField var selectedCategory: GiftCategory? = null
    @JvmField val pagerAdapter = GiftCategoryPagerAdapter(
        context, GiftPanelGiftClickHandler(this), GiftPanelFavoritePopup(this), GiftPanelFavoritesUpdater(this)
    )
    @JvmField val giftAdapter = ReceiverAdapter(this)
    @JvmField var indicator: PagerNavigator? = null
    @JvmField var popup: PopupWindow? = null
    @JvmField var lastIconId: Int? = null
    @JvmField var onlineCount = 0
    /** Sends to everyone in the room instead of the chosen receivers. */
    @JvmField var allRooms = false
    @JvmField var initialGiftId = 0
    @JvmField var initialQuantity = 0
    /** The counts the quantity popup offers. */
    @JvmField val quantities: List<Int> = listOf(1, 10, 66, 99, 188, 520, 1314)
    @JvmField val pageChangeListener = PageChangeListener2(this, 0)
    @JvmField var pageListenerAttached = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.dialog_gift_panel, null) as ConstraintLayout
        binding = HeadwearDiscountBinding(
            root, root.findViewById<Banner<*, *>>(R.id.gift_panel_banner), root.findViewById<MagicIndicatorApple>(R.id.gift_panel_tabs),
            root.findViewById<RtlViewPagerPlum>(R.id.gift_panel_pager), root.findViewById<RelativeLayout>(R.id.gift_panel_anim_layer),
            root.findViewById<TextView>(R.id.tv_gift_activity_name), root.findViewById<MarqueeTextViewMango>(R.id.tv_gift_gold),
            root.findViewById<ConstraintLayout>(R.id.gift_panel_bottom_bar), root.findViewById<ImageView>(R.id.img_gift_panel_bg),
            root.findViewById<MarqueeTextViewMango>(R.id.tv_gift_points), root.findViewById<LinearLayout>(R.id.ll_gift_recharge),
            root.findViewById<Group>(R.id.group_gift_balance), root.findViewById<RecyclerView>(R.id.rv_gift_receivers),
            root.findViewById<ImageView>(R.id.img_gift_select_all), root.findViewById<ImageView>(R.id.img_gift_all_rooms),
            root.findViewById<RelativeLayout>(R.id.gift_panel_svga_layer),
        )
        binding.root = root
        binding.viewerCountText = root.findViewById<TextView>(R.id.tv_gift_receiver_count)
        quantityText = root.findViewById<TextView>(R.id.tv_gift_quantity)!!
        sendButton = root.findViewById<TextView>(R.id.btn_send_gift)!!
        setContentView(root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        val pager = binding.storeTimeImage as RtlViewPagerPlum
        pager.adapter = pagerAdapter
        pager.addOnPageChangeListener(pageChangeListener)
        pageListenerAttached = true
        val receiverList = binding.enterImage as RecyclerView
        receiverList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        receiverList.adapter = giftAdapter
        binding.carImage.setOnClickListener(GiftClickListener(this, 0))
        quantityText.setOnClickListener(GiftClickListener(this, 1))
        binding.nameText.setOnClickListener {
            allRooms = !allRooms
            store?.let { it.stateFlow.value = it.stateFlow.value.copy() }
            giftAdapter.notifyDataSetChanged()
            (binding.nameText as ImageView).setImageResource(
                if (allRooms) R.mipmap.img_tomato_ic_all_rooms_selected else R.mipmap.img_tomato_ic_all_rooms
            )
            updateRoomCount(store?.stateFlow?.value, 6)
        }
        sendButton.setOnClickListener { sendSelectedGift() }
    }

    override fun onStart() {
        super.onStart()
        ServiceLocator.register(this)
        val currentStore = store ?: return
        currentStore.load()
        session?.cancel()
        session = panelScope.launch { GiftPanelStartSession(currentStore, this@GiftPanel)() }
    }

    override fun onStop() {
        ServiceLocator.unregister(this)
        session?.cancel()
        session = null
        popup?.dismiss()
        super.onStop()
    }

    fun setVisible(visible: Boolean) {
        if (visible) show() else hide()
    }

    /** Shows the page of [category]; a category the panel doesn't hold leaves the pager as it is. */
    fun scrollToCategory(category: GiftCategory?) {
        val index = categories.indexOfFirst { it.category == category }
        val pager = binding.storeTimeImage as RtlViewPagerPlum
        if (index >= 0 && pager.currentItem != index) pager.setCurrentItem(index, false)
    }

    /** Binds the page of [category] again with its current gifts. */
    fun refreshCategories(category: GiftCategory?) {
        val model = categories.firstOrNull { it.category == category } ?: return
        // The pager keeps each category's gift list adapter (GiftCategoryBinder.bind registers it).
        val adapter = (pagerAdapter.pageByCategory[category] as WeakReference<*>?)?.get() as unnamed.GiftPanelAdapter?
        adapter?.submitList(model.items)
    }

    fun selectCategory(category: GiftCategory) {
        store?.selectCategory(category)
    }

    /** Shows how many receivers the gift goes to, and lets it be sent once a gift and a receiver are chosen. */
    fun updateRoomCount(state: GiftState?, kind: Int) {
        val chosen = if (allRooms) state?.items.orEmpty().size else state?.items.orEmpty().count { it.isSelected }
        (binding.viewerCountText as TextView).text = chosen.toString()
        sendButton.isEnabled = state?.selectedGiftId != null && chosen > 0
        quantityText.text = (state?.quantity ?: 1).toString()
    }

    /** The selected tab's title is bold and white, the others plain and faded. */
    fun styleTitle(title: TextView, category: GiftCategory, selected: Boolean) {
        title.setTextColor(if (selected) Color.WHITE else Color.parseColor("#73FFFFFF"))
        // Only a change of style sets a typeface (a new one lays the title out again).
        val style = if (selected) Typeface.BOLD else Typeface.NORMAL
        if (title.typeface?.style != style) title.typeface = Typeface.create(title.typeface, style)
    }

    fun updateCategory(title: TextView, category: GiftCategory, selected: Boolean) = styleTitle(title, category, selected)

    /** Once the new tab indicator has its size, it is moved to the current page. */
    fun onIndicatorLaidOut() {
        val currentItem = (binding.storeTimeImage as RtlViewPagerPlum).currentItem
        (binding.playImage as MagicIndicatorApple).onPageSelected(currentItem)
        (binding.playImage as MagicIndicatorApple).onPageScrolled(0.0f, currentItem, 0)
    }

    /** Adds the gift to the favourites, or removes it, from the open favourite popup. */
    fun toggleFavorite(gift: unnamed.GiftItemUiModel) {
        val title = popup?.contentView?.findViewById<TextView>(R.id.tv_add_or_remove) ?: return
        ClickActionListener2(title, 4, this, gift).onClick(title)
    }

    /** A new gift starts again at a quantity of one. */
    fun resetCategoryState() {
        store?.setQuantity(1)
    }

    /** A second tap on the selected gift sends it. */
    fun notifyGiftSelected(again: Boolean) {
        if (again) sendSelectedGift()
    }

    fun refreshGoldCoins() {
        val currentStore = store ?: return
        panelScope.launch { GiftPanelRefreshBalance(currentStore)() }
    }

    /** Sends the selected gift, in the chosen quantity, to the chosen receivers (or the whole room). */
    fun sendSelectedGift() {
        val currentStore = store ?: return
        val state = currentStore.stateFlow.value
        val giftId = state.selectedGiftId ?: return
        val receivers = state.items.filter { allRooms || it.isSelected }.map { it.uid }
        if (receivers.isEmpty()) return
        // A room's gift goes to the room the user is in (its owner's uid names it).
        val roomUid = if (ownerOnly || localOnly) 0L else (unnamed.RoomChatState.getInstance().currentRoom?.uid ?: uid)
        val pack = state.categories.firstOrNull { it.category == state.selectedCategory }
            ?.items.orEmpty().any { (it as unnamed.GiftItemUiModel).giftId == giftId && it.packGift }
        // A lucky gift goes out as one: its combo and winnings follow (GiftManager.sendLuckyGiftToUsers).
        val lucky = state.categories.firstOrNull { it.category == GiftCategory.LUCKY }
            ?.items.orEmpty().firstOrNull { (it as unnamed.GiftItemUiModel).giftId == giftId } as unnamed.GiftItemUiModel?
        if (lucky != null && state.selectedCategory == GiftCategory.LUCKY) {
            ServiceLocator.get(GiftApi::class.java).sendLuckyGiftToUsers(giftId, receivers, roomUid, state.quantity, lucky.price, true)
            refreshGoldCoins()
            return
        }
        // The privilege tab's gifts are paid with points (the tab shows the points balance).
        val point = state.selectedCategory == GiftCategory.PRIVILEGE
        if (ownerOnly || localOnly) {
            // The one user's panel (the private chat's) sends a personal gift, outside any room.
            ServiceLocator.get(GiftApi::class.java)
                .sendPersonalGift(giftId, receivers[0], state.quantity, hashCode(), WeakReference(this), point, pack, false)
        } else {
            ServiceLocator.get(GiftApi::class.java)
                .sendMultiRoomGift(giftId, receivers, roomUid, state.quantity, hashCode(), point, pack, false)
        }
        refreshGoldCoins()
    }

    /** The receivers row: one name a receiver, faded until chosen; a tap chooses or drops it. */
    class ReceiverAdapter(private val panel: GiftPanel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var receivers: List<GiftItem> = emptyList()

        fun submit(list: List<GiftItem>) {
            receivers = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = receivers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context).apply {
                setTextColor(Color.WHITE)
                setPadding(toPx(panel, 8), toPx(panel, 4), toPx(panel, 8), toPx(panel, 4))
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val receiver = receivers[position]
            val view = holder.itemView as TextView
            view.text = receiver.name
            view.alpha = if (receiver.isSelected || panel.allRooms) 1f else 0.45f
            view.setOnClickListener {
                val store = panel.store ?: return@setOnClickListener
                val state = store.stateFlow.value
                store.stateFlow.value = state.copy(
                    items = state.items.map { if (it.uid == receiver.uid) it.copy(isSelected = !it.isSelected) else it }
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun toPx(panel: GiftPanel, dp: Int): Int = (dp * panel.context.resources.displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun showPanel(panel: GiftPanel?) {
            panel?.show()
        }
    }

    /** A send the coins don't cover (GiftManager's 2103) offers the recharge dialog over the panel. */
    override fun onReceiveNeedRechargeGoji() {
        var host: Context? = context
        while (host is android.content.ContextWrapper && host !is androidx.fragment.app.FragmentActivity) host = host.baseContext
        val manager = (host as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager ?: return
        if (!manager.isStateSaved && manager.findFragmentByTag("ChargeDialog") == null) {
            unnamed.ChargeDialog().show(manager, "ChargeDialog")
        }
    }

    /** The gift still to be selected once its page is ready; GiftDisplayTask clears it when done. */
    @JvmField var pendingGift: Int? = null

    /** Tries again to select the state's gift once its page is ready, with attemptsLeft tries left. */
    fun selectGift(state: GiftState, attemptsLeft: Int) {
        val giftId = state.selectedGiftId ?: return
        unnamed.GiftDisplayTask(this, giftId, attemptsLeft).run()
    }
    /** The ordinary tab's current sort, as GiftPanelStore.cycleSort last returned it (the tab's second tap). */
    @JvmField var sortLabel: Int = 0
    /** Settings the caller sets after building the panel (the private chat's gift button). */
    @JvmField val params = unnamed.GiftPanelParams()
}
