/*
 * Lists the user's own entry items in a two-column grid through a StoreViewModel. onCreate copies
 * "storeShowType" from the arguments into the view model. onViewCreated signs a request for
 * "/approach/mine", launches queryMineEntryList in the view model's scope, builds the adapter with
 * its click handler and StoreUseDispatcher, and observes listData and resultData against the view
 * lifecycle. Unlike HeadwearFragment it uses no EventBus, and its request path does not depend on
 * showType.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.shopping.adapter.MineEnteryAdapter
import kotlinx.coroutines.launch
import unnamed.ApiConfig
import unnamed.ClickDispatcher9
import unnamed.CommonHelper
import unnamed.ContextHolder3
import unnamed.FragmentStoreChildCherryBinding
import unnamed.initStoreChild
import unnamed.FragmentObserverCallbacks
import unnamed.LiveDataObserver
import unnamed.ObserverCallbacks
import unnamed.ParamMapFactory
import unnamed.MiscUtils
import unnamed.ViewModelSupplier

class MineEnteryFragment : Fragment() {
    internal lateinit var enteryAdapterCherry: MineEnteryAdapter
    /**
     * Valid only between onCreateView and onDestroyView, and onViewCreated's `!!` accesses depend
     * on that.
     */
    private var binding: FragmentStoreChildCherryBinding? = null
    private val viewModelLazy = lazy(ViewModelSupplier(this, 20))
    /**
     * Public, and it casts on each access. A supplier yielding another type throws
     * ClassCastException when first read.
     */
    val viewModel: StoreViewModel
        get() = viewModelLazy.value as StoreViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives 0. Without arguments, showType keeps the view model's current
            // value.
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
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.initStoreChild()

        val storeViewModel = viewModel
        val params = ParamMapFactory.create()
        // The request path is fixed, so showType has no effect on what is fetched here.
        val sign = CommonHelper.getSignedHeaders(
            ApiConfig.CHOP_NAME,
            "/approach/mine",
            OkHttpManagerCherry.getInstance(),
            null,
            params
        )
        // Launched in the view model's scope, so the request outlives a destroyed view. The result
        // is delivered through the LiveData observers registered below.
        storeViewModel.viewModelScope.launch {
            storeViewModel.queryMineEntryList(params, sign)
        }
        binding!!.recyclerView.run {
            layoutManager = GridLayoutManager(this@MineEnteryFragment.context, 2)
            enteryAdapterCherry = MineEnteryAdapter(R.layout.item_store_mine_list_cherry)
            // -1 matches no adapter position, so the list starts with no row marked.
            enteryAdapterCherry.lastPosition = -1
            enteryAdapterCherry.clickHandler = ContextHolder3(this@MineEnteryFragment, 24)
            // The adapter receives this fragment's StoreUseDispatcher as well as the
            // ContextHolder3 click handler, both built before the adapter is attached.
            enteryAdapterCherry.fragment = StoreUseDispatcher(this@MineEnteryFragment, 0)
            adapter = enteryAdapterCherry
            itemAnimator=null
        }
        // Both observers use viewLifecycleOwner and detach in onDestroyView, so recreating the
        // view does not register duplicates.
        viewModel.listData.observe(viewLifecycleOwner, LiveDataObserver(ObserverCallbacks(7), 7))
        viewModel.resultData.observe(viewLifecycleOwner, LiveDataObserver(FragmentObserverCallbacks(this, 7), 7))
        enteryAdapterCherry.setOnItemClickListener(ClickDispatcher9(this, 2))

    }
}
