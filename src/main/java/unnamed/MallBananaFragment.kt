/*
 * Shows the shop's item list through data binding, backed by ApproachListViewModel. initData gets
 * the view models, onCreate attaches the observers and starts the first load, and getBindingConfig
 * builds the adapter and the binding slots. While resumed, the fragment adds a listener to the
 * host activity's listener list, and onStop removes it. onStop can also send a give request for
 * the id in the view model's refresh state.
 */
package unnamed


import io.reactivex.schedulers.Schedulers
import android.os.Bundle

import com.dorranix.live.R
import com.dorranix.live.library.ui.me.shopping.activity.ShopActivityCherry

class MallBananaFragment : BaseBindingFragment<ShoppingBuyBindingImpl>() {

    internal lateinit var adapterBanana: ItemBindingAdapter
    lateinit var mallVm: ApproachListViewModel
    /**
     * A value of -1 means no position yet; selectedPosition follows the same rule.
     */
    @JvmField var lastPosition = -1
    @JvmField var shouldGiveApproach = false
    @JvmField var shopViewModel: ItemStoreHolder? = null

    private val shopListener =
        RoomModeChangeListener(this)
    @JvmField var selectedPosition = -1
    @JvmField var index = 0
    @JvmField var startPage = 1

    override fun getLayoutId(): Int {
        // Returns 0, while the real layout is supplied through the StateHolder8 built in
        // getBindingConfig.
        return DEFAULT_STATE
    }

    override fun initData() {
        // Null when there is no context; otherwise it comes from the application's provider,
        // scoped to the host activity.
        shopViewModel = context?.let {
            (it.applicationContext as AppApplication).getAppProvider(requireActivity())
                .get(ItemStoreHolder::class.java)
        }
        mallVm = obtainViewModel(ApproachListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mallVm must already be set by initData here, or the lateinit read throws.
        // Observers are attached before the first load starts.
        mallVm.approachListResult.observe(this, LiveDataObserver(MallCallback(this, 1), 5))
        mallVm.stateHolder.observe(this, RequestStatusObserver(this, 0))
        mallVm.errorReporter.observe(this, RequestStatusObserver(this, 1))
        mallVm.emptyState.observe(this, LiveDataObserver(MallCallback(this, 2), 5))
        mallVm.loadMoreState.observe(this, LiveDataObserver(MallCallback(this, 3), 5))
        mallVm.retryState.observe(this, LiveDataObserver(MallCallback(this, 0), 5))
        ApproachListViewModel.loadApproachList(mallVm)
        showLoading()
    }

    override fun getBindingConfig(): StateHolder8 {
        // Both positions start at -1, so no row starts as clicked or marked; one
        // SelectionController type handles both diffing and clicks.
        adapterBanana = ItemBindingAdapter(context, R.layout.layout_mall_item_banana, ItemDiffCallback(8))
        adapterBanana.clickedPosition = -1
        adapterBanana.markedPosition = -1
        adapterBanana.itemDiffer = SelectionController(this)
        adapterBanana.itemClickCallback = SelectionController(this)
        val config = StateHolder8(R.layout.fragment_mall_banana, mallVm)
        // putIfAbsent leaves any value already stored under key 7 or key 1 in place.
        config.putIfAbsent(7, ValueHolder4(this))
        config.putIfAbsent(1, adapterBanana)
        return config
    }

    override fun onResume() {
        super.onResume()
        // Casting assumes the host is ShopActivityCherry; any other activity throws a
        // ClassCastException here.
        if (this.activity != null && this.isAdded) {
            val shopActivity = this.activity as ShopActivityCherry
            // The list is locked for the add because other code locks the same list.
            synchronized(shopActivity.listeners) {
                shopActivity.listeners.add(shopListener)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (shouldGiveApproach) {
            val approachListViewModel = mallVm
            val pager = approachListViewModel.pager
            // If refreshState holds no value, messageId stays -1 and that is sent as approachId.
            val value: GiftMessage? = approachListViewModel.refreshState.value as GiftMessage?
            var messageId: Int = -1
            if (value != null) {
                messageId = value.id
            }
            val map = ParamMapFactory.create()
            val cherry = CommonHelper.putIntAndGetClient("approachId", messageId, map)
            // Signs the token prefix, the path and the map together; the result goes with the map
            // as the request's second argument.
            val signInfo = CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/approach/give", cherry, null, map)
            val headerMap = ApiClient.headerMap
            ServiceFactory2.getLiveApi().consumeApproach(map, signInfo)
                .subscribeOn(Schedulers.io())
                .subscribe(ConfigDispatcher(13))
        }
        if (this.activity != null && this.isAdded) {
            val shopActivity = this.activity as ShopActivityCherry
            synchronized(shopActivity.listeners) {
                // Pairs with the add in onResume, under the same lock.
                shopActivity.listeners.remove(shopListener)
            }
        }
    }

    /** Redraws every row after a tab change has replaced the shown list (RoomModeChangeListener). */
    fun refreshList() {
        adapterBanana.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
