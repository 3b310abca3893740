/*
 * Shows the store's vehicles as a two-column grid and keeps the store informed of the picked
 * vehicle over EventBus. The show type from the arguments chooses one of two list endpoints. Each
 * new view launches the load in the view model's scope and hands the result to buildSections. The
 * view observes sections for the whole list and itemsLiveData for single-row refreshes, and a pick
 * goes through viewModel.onItemSelected and out as a SwitchingOperationEvent. EventBus
 * registration follows the view: it is dropped in onDestroyView and taken again in onViewCreated.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.data.bean.StoreGifSectionSeed
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.me.shopping.adapter.VehicleAdapter
import com.dorranix.live.library.ui.me.shopping.utils.StoreShowTypeSeed
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.CallbackRouter
import unnamed.ChildUpdateEvent
import unnamed.CommonHelper
import unnamed.FragmentStoreChildCherryBinding
import unnamed.initStoreChild
import unnamed.MiscUtils2
import unnamed.ParamMapFactory
import unnamed.ServiceFactory2
import unnamed.SwitchingOperationEvent

class VehicleStoreFragment : Fragment() {

    /**
     * Built on first read; reading it before the fragment is attached throws, hence the isAdded
     * checks before the event handlers use it.
     */
    private val viewModelDelegate = lazy { ViewModelProvider(this)[StoreViewModel::class.java] }
    val viewModel by viewModelDelegate

    /**
     * Valid only between onCreateView and onDestroyView; onViewCreated asserts it is non-null.
     */
    private var binding: FragmentStoreChildCherryBinding? = null

    lateinit var vehicleAdapterCherry: VehicleAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First registration; since onDestroyView unregisters, onViewCreated registers again for
        // each later view.
        EventBus.getDefault().register(this)
        arguments?.let {
            // A missing key leaves 0, which matches whichever StoreShowTypeSeed constant has
            // ordinal 0.
            viewModel.showType = it.getInt("storeShowType", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentStoreChildCherryBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering with the view means a fragment whose view is gone, such as one kept in a
        // back stack, receives no ChildUpdateEvent.
        EventBus.getDefault().unregister(this)
        binding = null
    }

    /**
     * 通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyChildUpdateEvent(notifyChildUpdateEvent: ChildUpdateEvent) {
        // Only a visible, added vehicle page answers, so a hidden page does not post a competing
        // selection.
        if (notifyChildUpdateEvent.storeType == StoreTypeSeed.VEHICLE.ordinal && userVisibleHint && this.isAdded) {
            EventBus.getDefault().post(SwitchingOperationEvent(StoreTypeSeed.VEHICLE.ordinal, viewModel.showType, viewModel.selectedGift))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let {
            it.initStoreChild()
        }
        // A recreated view must register again after onDestroyView; the check skips the first
        // view, already registered in onCreate, because EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        val requestParam: Map<String, String> = ParamMapFactory.create()
        // The SELL show type loads allowPurseList and every other show type loads shownList.
        val url = if (viewModel.showType == StoreShowTypeSeed.SELL.ordinal) {
            CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/giftCar/allowPurseList", OkHttpManagerCherry.getInstance(), null, requestParam)
        } else {
            CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/giftCar/shownList", OkHttpManagerCherry.getInstance(), null, requestParam)
        }
        // The launch is tied to the view model, not the view, so it can finish after the view is
        // gone, and every view creation starts another load.
        viewModel.viewModelScope.launch {
            // The first lambda loads the list under the label giftCarList, and its result is
            // passed to buildSections.
            viewModel.asynchronousResult(
                "giftCarList",
                {
                    giftCarListLoader(viewModel, requestParam, url)
                },
                { viewModel.buildSections(it) },
            )
        }

        val emptyView = binding!!.emptyView as CommonEmptyView
        emptyView.setEmptyTextResource(R.string.grenadine_fetch_data_empty_tips)
        emptyView.setEmptyTextColor(Color.WHITE)
        val recyclerView = binding!!.recyclerView as RecyclerView
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // Rebuilt with each view, so the row callback and click listener below always refer to the
        // current adapter.
        vehicleAdapterCherry = VehicleAdapter(R.layout.item_store_list_cherry, R.layout.layout_store_section_header_cherry, null)
        // The preview reads showType from this fragment's view model each time it opens, so later
        // changes are seen.
        vehicleAdapterCherry.itemListener = CallbackRouter(this, 28)
        recyclerView.adapter = vehicleAdapterCherry
        recyclerView.itemAnimator = null
        // Each value pairs a row index with a status, and BUY_STAT or SELECT_STAT rebinds only
        // that row with the status as payload. For example (3, SELECT_STAT) refreshes row 3, and
        // any other status is ignored.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { (itemIndex, itemCount) ->
            if (itemCount == StoreItemUpdateSeed.BUY_STAT) {
                vehicleAdapterCherry.notifyItemChanged(itemIndex, StoreItemUpdateSeed.BUY_STAT)
            } else if (itemCount == StoreItemUpdateSeed.SELECT_STAT) {
                vehicleAdapterCherry.notifyItemChanged(itemIndex, StoreItemUpdateSeed.SELECT_STAT)
            }
        }
        viewModel.sections.observe(viewLifecycleOwner) {
            // An empty or null list shows the empty view. Any other list hides it.
            emptyView.visibility = if ((it as List<*>?).isNullOrEmpty()) View.VISIBLE else View.GONE
            vehicleAdapterCherry.setNewData(it as List<StoreGifSectionSeed>?)
        }
        vehicleAdapterCherry.setOnItemClickListener { _, _, position ->
            val item = vehicleAdapterCherry.getItem(position)
            // Section headers and ADD_ITEM tiles cannot be picked; clicking them changes nothing
            // and posts no event.
            if (!item!!.isHeader && item.drawableId != StoreShopStatsSeed.ADD_ITEM) {
                viewModel.onItemSelected(position)
                // The store shows the picked vehicle's price and enables buying it.
                EventBus.getDefault().post(SwitchingOperationEvent(StoreTypeSeed.VEHICLE.ordinal, viewModel.showType, viewModel.selectedGift))
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A pager can call this before the fragment is added; the isAdded check keeps viewModel
        // from being read while detached.
        if (isVisibleToUser && this.isAdded) {
            EventBus.getDefault().post(SwitchingOperationEvent(StoreTypeSeed.VEHICLE.ordinal, viewModel.showType, viewModel.selectedGift))
        }
    }
}
