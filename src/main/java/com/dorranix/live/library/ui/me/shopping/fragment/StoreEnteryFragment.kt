/*
 * Shows entrance effects in a two-column grid with section headers and keeps the store told which
 * effect is selected. onViewCreated picks the list endpoint from showType and launches the
 * request. The list comes back through sections, and the empty view follows viewStateLiveData. The
 * selection lives in viewModel.selectedGift and is posted as a SwitchingOperationEvent on three
 * paths: when a row is clicked, when the page becomes visible, and when a ChildUpdateEvent for
 * ENTERY arrives while it is visible. EventBus registration spans onCreate to onDestroy, so events
 * arrive even while no view exists.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import org.greenrobot.eventbus.Subscribe

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.data.bean.StoreGifSectionSeed
import com.dorranix.live.library.ui.me.shopping.adapter.EnteryAdapter
import com.dorranix.live.library.ui.me.shopping.utils.StoreShowTypeSeed
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import unnamed.CallbackDispatcher7
import unnamed.ChildUpdateEvent
import unnamed.CommonHelper
import unnamed.FragmentStoreChildCherryBinding
import unnamed.ParamMapFactory
import unnamed.ServiceFactory2
import unnamed.SwitchingOperationEvent
import unnamed.initStoreChild

class StoreEnteryFragment : Fragment() {

    private val viewModelLazy = lazy { ViewModelProvider(this).get(StoreViewModel::class.java) }

    private var _binding: FragmentStoreChildCherryBinding? = null
    /**
     * Public. Like any !! access, it throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    @JvmField var enteryAdapter: EnteryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscriber reads only viewModel, never binding, so it does not depend on the view
        // being present.
        EventBus.getDefault().register(this)
        arguments?.let {
            // Set here, before onViewCreated reads it to choose the endpoint; a missing key gives
            // 0.
            viewModel.showType = it.getInt("storeShowType", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoreChildCherryBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 商店页面打开，如当前页面为进场特效页，发送当前选中状态
     *
     * @param notifyChildUpdateEvent 更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyChildUpdateEvent(notifyChildUpdateEvent: ChildUpdateEvent) {
        // Events for other store types are ignored.
        if (notifyChildUpdateEvent.storeType == StoreTypeSeed.ENTERY.ordinal) {
            // userVisibleHint is the value last passed to setUserVisibleHint below. For example,
            // an ENTERY event that arrives while another page is showing posts nothing.
            if (userVisibleHint && isAdded) {
                EventBus.getDefault().post(
                    SwitchingOperationEvent(
                        StoreTypeSeed.ENTERY.ordinal,viewModel.showType, viewModel.selectedGift
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initStoreChild()
        val storeViewModel = viewModel
        val params = ParamMapFactory.create()
        // 根据展示类型选择列表接口
        val requestParams = if (storeViewModel.showType == StoreShowTypeSeed.SELL.ordinal) {
            CommonHelper.getSignedHeaders(
                ServiceFactory2.baseUrl, "/approach/allowPurseList", OkHttpManagerCherry.getInstance(), null, params
            )
        } else {
            CommonHelper.getSignedHeaders(
                ServiceFactory2.baseUrl, "/approach/shownList", OkHttpManagerCherry.getInstance(), null, params
            )
        }
        // The request runs in viewModelScope, so it is not cancelled when the view is destroyed.
        // Results arrive through sections.
        storeViewModel.viewModelScope.launch {
            storeViewModel.requestGiftEnteryList(params, requestParams)
        }
        binding.emptyView.setEmptyTextResource(R.string.grenadine_fetch_data_empty_tips)
        // The empty-state text is drawn in white.
        binding.emptyView.setEmptyTextColor(Color.WHITE)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // Starts with no data; the sections observer fills it.
        enteryAdapter = EnteryAdapter(R.layout.item_store_list_cherry, R.layout.layout_store_section_header_cherry, null)
        // The play button previews the row through clickHandler's fragment (ClickDispatcher3 kind 16).
        enteryAdapter?.clickHandler = CallbackDispatcher7(this, 16)
        binding.recyclerView.adapter = enteryAdapter
        // Turns off item change animations when the list is replaced.
        binding.recyclerView.itemAnimator = null
        viewModel.sections.observe(viewLifecycleOwner) {
            enteryAdapter?.setNewData(it as List<StoreGifSectionSeed>?)
        }
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) {
            // The two flags are checked independently, so if neither is true the empty view keeps
            // its previous state.
            if (it.isEmpty)
                binding.emptyView.show(binding.recyclerView)
            if (it.hasData)
                binding.emptyView.hide()
        }
        enteryAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as StoreGifSectionSeed
            // Header rows only label sections; tapping one changes nothing.
            if (!item.isHeader) {
                // For a non-header row, item.t holds the effect itself.
                viewModel.selectedGift = item.t
                // The store shows the picked effect's price and enables buying it.
                EventBus.getDefault().post(SwitchingOperationEvent(StoreTypeSeed.ENTERY.ordinal, viewModel.showType, viewModel.selectedGift))
            }
        }
    }

    /**
     * The isAdded check keeps viewModel from being read before attachment, where
     * ViewModelProvider(this) would throw IllegalStateException.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isAdded) {
            EventBus.getDefault().post(SwitchingOperationEvent(
                StoreTypeSeed.ENTERY.ordinal, viewModel.showType,viewModel.selectedGift))
        }
    }

    /**
     * Each read returns the one instance held by viewModelLazy.
     */
    val viewModel: StoreViewModel
        get() = viewModelLazy.value
}
