/*
 * Shows the headwear store tab as a two-column grid backed by a StoreViewModel. onCreate
 * subscribes to the default EventBus and copies the "storeShowType" argument into the view model.
 * onViewCreated then uses that showType to pick one of two request paths, starts the fetch in the
 * view model's scope, builds the adapter and observes listData and sections against the view
 * lifecycle. When the tab becomes visible, or a ChildUpdateEvent for HEADWEAR arrives while it is
 * visible and added, it posts a SwitchingOperationEvent carrying the type, showType and
 * selectedGift.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.shopping.adapter.HeadwearAdapter
import com.dorranix.live.library.ui.me.shopping.utils.StoreShowTypeSeed
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApiConfig
import unnamed.CallbackDispatcher
import unnamed.ChildUpdateEvent
import unnamed.CommonHelper
import unnamed.FragmentStoreChildCherryBinding
import unnamed.initStoreChild
import unnamed.FragmentObserverCallbacks
import unnamed.LiveDataObserver
import unnamed.ObserverCallbacks
import unnamed.ParamMapFactory
import unnamed.MiscUtils
import unnamed.SwitchingOperationEvent
import unnamed.ViewModelSupplier

class HeadwearFragment : Fragment() {
    /**
     * Non-null only from onCreateView to onDestroyView, so every `!!` below relies on being called
     * inside that window.
     */
    private var binding: FragmentStoreChildCherryBinding? = null
    private val viewModelLazy = lazy(ViewModelSupplier(this, 12))
    /**
     * The cast runs on each access, and a supplier yielding any other type throws
     * ClassCastException on the first read.
     */
    private val viewModel: StoreViewModel
        get() = viewModelLazy.value as StoreViewModel
    internal lateinit var headwearAdapterCherry: HeadwearAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy rather than onDestroyView, so events keep arriving
        // while the view is gone. The handler reads only viewModel, never binding.
        EventBus.getDefault().register(this)
        arguments?.let {
            // A missing key yields 0, and absent arguments leave showType unchanged, which decides
            // the request path chosen in onViewCreated.
            viewModel.showType = it.getInt("storeShowType", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoreChildCherryBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Runs on the main thread and ignores every other store type. For HEADWEAR it re-posts the
     * current selection only when this tab is visible and attached, so a hidden tab stays silent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyChildUpdateEvent(notifyChildUpdateEvent: ChildUpdateEvent) {
        if (notifyChildUpdateEvent.storeType == StoreTypeSeed.HEADWEAR.ordinal) {
            if ( userVisibleHint && this.isAdded) EventBus.getDefault()
                .post(SwitchingOperationEvent(StoreTypeSeed.HEADWEAR.ordinal, viewModel.showType,viewModel.selectedGift))
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.initStoreChild()

        val storeViewModel = viewModel
        val params = ParamMapFactory.create()
        // Only StoreShowTypeSeed.SELL selects the purchasable path, and any other showType falls
        // to the shown-list path. The same params map goes to both signing and the fetch.
        val sign = if (storeViewModel.showType == StoreShowTypeSeed.SELL.ordinal) {
            CommonHelper.getSignedHeaders(ApiConfig.CHOP_NAME, "/headwear/allowPurseList", OkHttpManagerCherry.getInstance(), null, params)//可以购买
        } else {
            CommonHelper.getSignedHeaders(ApiConfig.CHOP_NAME, "/headwear/shownList", OkHttpManagerCherry.getInstance(), null, params)//自由陈列
        }
        // The coroutine lives in the view model's scope, so leaving the view does not cancel it.
        // Its result reaches the screen through LiveData, which delivers the latest value to
        // observers registered afterwards.
        storeViewModel.viewModelScope.launch {
            storeViewModel.getGiftHeadWearList(params, sign)
        }
        with(binding!!.emptyView){
            setEmptyTextResource(R.string.grenadine_fetch_data_empty_tips)
            setEmptyTextColor(-0x1)
        }

        binding!!.recyclerView.run {
            layoutManager = GridLayoutManager(this@HeadwearFragment.context, 2)
            // Reassigned on every onViewCreated, so a recreated view gets a new adapter.
            headwearAdapterCherry = HeadwearAdapter(
                R.layout.item_store_list_cherry,
                R.layout.layout_store_section_header_cherry,
                null
            )
            adapter = headwearAdapterCherry
            // With no item animator, list updates redraw without change animations.
            itemAnimator=null
        }

        // Bound to viewLifecycleOwner, so these observers detach in onDestroyView and a recreated
        // view does not stack duplicates.
        viewModel.listData.observe(viewLifecycleOwner, LiveDataObserver(ObserverCallbacks(0), 28))
        viewModel.sections.observe(viewLifecycleOwner, LiveDataObserver(FragmentObserverCallbacks(this, 0), 28))
        headwearAdapterCherry.setOnItemClickListener(CallbackDispatcher(this, 7))
    }

    /**
     * Mirrors the event handler when the tab becomes visible. The isAdded check keeps it from
     * posting while the fragment is not attached.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && this.isAdded) {
            EventBus.getDefault()
                .post(SwitchingOperationEvent(StoreTypeSeed.HEADWEAR.ordinal, viewModel.showType, viewModel.selectedGift))
        }
    }

    /** The store's view model, for the row click handler (CallbackDispatcher kind 7). */
    fun getStoreViewModel(): StoreViewModel = viewModel
}
