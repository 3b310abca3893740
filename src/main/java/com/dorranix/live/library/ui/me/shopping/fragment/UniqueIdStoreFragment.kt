/*
 * Shows the store's list of numbers as a two-column grid and reports the current pick to the rest
 * of the store over EventBus. A show type read from the arguments into a StoreViewModel picks one
 * of two lists. Each new view asks the view model to load that list and redraws from the view
 * model's sections. A pick goes through viewModel.onItemSelected and out as a
 * SwitchingOperationEvent. That event is posted again when the page becomes visible or a
 * ChildUpdateEvent for this store type arrives, and EventBus registration lasts from onCreate to
 * onDestroy, across view recreations.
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
import com.dorranix.live.library.ui.me.shopping.adapter.UniqueIdAdapter
import com.dorranix.live.library.ui.me.shopping.utils.StoreShowTypeSeed
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChildUpdateEvent
import unnamed.CommonHelper
import unnamed.FragmentStoreChildCherryBinding
import unnamed.initStoreChild
import unnamed.MiscUtils2
import unnamed.ParamMapFactory
import unnamed.ServiceFactory2
import unnamed.SwitchingOperationEvent

class UniqueIdStoreFragment : Fragment() {

    /**
     * The view model is built on first read, and reading it before the fragment is attached
     * throws, which is why the visibility callbacks check isAdded first.
     */
    private val viewModelDelegate = lazy { ViewModelProvider(this)[StoreViewModel::class.java] }
    val viewModel by viewModelDelegate

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null assertions in onViewCreated
     * rely on onCreateView having run first.
     */
    @JvmField var binding: FragmentStoreChildCherryBinding? = null

    /**
     * Created again in each onViewCreated, so it always belongs to the current view.
     */
    lateinit var uniqueIdAdapterCherry: UniqueIdAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration outlives the view, so events can arrive while no view exists; the handler
        // reads only the view model and flags, never the binding.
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

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view alive; binding must not be read
        // again until the next onCreateView.
        binding = null
    }

    /**
     * 通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyChildUpdateEvent(notifyChildUpdateEvent: ChildUpdateEvent) {
        // Only a visible, added page for this store type answers, so a hidden page stays silent
        // when the store asks for the current state.
        if (notifyChildUpdateEvent.storeType == StoreTypeSeed.UNIQUEID.ordinal && userVisibleHint && this.isAdded) {
            EventBus.getDefault().post(SwitchingOperationEvent(StoreTypeSeed.UNIQUEID.ordinal, viewModel.showType, viewModel.selectedGift))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let {
            it.initStoreChild()
        }

        val requestParam = ParamMapFactory.create()
        // The SELL show type loads sellList and every other show type loads saleList; the same
        // parameter map goes to both this call and the load call.
        val url = if (viewModel.showType == StoreShowTypeSeed.SELL.ordinal) {
            CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/prettyErbanNo/sellList", OkHttpManagerCherry.getInstance(), null, requestParam)
        } else {
            CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/prettyErbanNo/saleList", OkHttpManagerCherry.getInstance(), null, requestParam)
        }
        // viewModelScope is not cancelled when the view is destroyed, so this load can finish
        // after the view is gone. Each new view starts another load.
        // prettyErbanNoMallListPineapple loads sellList or saleList in viewModelScope and posts
        // the sections.
        viewModel.prettyErbanNoMallListPineapple(requestParam, url)

        val emptyView = binding!!.emptyView as CommonEmptyView
        emptyView.setEmptyTextResource(R.string.grenadine_fetch_data_empty_tips)
        emptyView.setEmptyTextColor(Color.WHITE)
        val recyclerView = binding!!.recyclerView as RecyclerView
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        uniqueIdAdapterCherry = UniqueIdAdapter(R.layout.item_store_unique_id_cherry, R.layout.layout_store_section_header_cherry, null)

        recyclerView.adapter = uniqueIdAdapterCherry
        // With no item animator, list changes are drawn at once without the default change
        // animations.
        recyclerView.itemAnimator = null
        // This observer does nothing, so only whole section lists redraw this grid.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { }
        viewModel.sections.observe(viewLifecycleOwner) {
            // An empty result is posted as null: a null or empty list shows the empty view.
            emptyView.visibility = if ((it as List<*>?).isNullOrEmpty()) View.VISIBLE else View.GONE
            uniqueIdAdapterCherry.setNewData(it as List<StoreGifSectionSeed>?)
        }
        uniqueIdAdapterCherry.setOnItemClickListener { _, _, position ->
            val item = uniqueIdAdapterCherry.getItem(position)
            // Section headers and ADD_ITEM tiles cannot be picked; clicking them selects nothing
            // and posts no event.
            if (!item!!.isHeader && item.drawableId != StoreShopStatsSeed.ADD_ITEM) {
                viewModel.onItemSelected(position)
                // The store shows the picked number's price and enables buying it.
                EventBus.getDefault().post(SwitchingOperationEvent(StoreTypeSeed.UNIQUEID.ordinal, viewModel.showType, viewModel.selectedGift))
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A pager can call this before the fragment is added; the isAdded check keeps viewModel
        // from being read while detached.
        if (isVisibleToUser && this.isAdded) {
            EventBus.getDefault().post(SwitchingOperationEvent(StoreTypeSeed.UNIQUEID.ordinal, viewModel.showType, viewModel.selectedGift))
        }
    }
}
