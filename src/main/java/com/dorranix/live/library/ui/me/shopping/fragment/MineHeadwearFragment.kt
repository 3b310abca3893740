/*
 * Lists the headwear the user already holds, in a two-column grid backed by a StoreViewModel.
 * onCreate copies "storeShowType" into the view model. onViewCreated signs a request for
 * "/headwear/mine", launches queryMineGiftHeadWearList in the view model's scope, builds the
 * adapter with a StoreUseDispatcher listener and observes listData and resultData against the view
 * lifecycle. It follows the same sequence as MineEnteryFragment, differing in path, query, adapter
 * type and dispatcher arguments.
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
import com.dorranix.live.library.ui.me.shopping.adapter.MineHeadwearAdapter
import kotlinx.coroutines.launch
import unnamed.ApiConfig
import unnamed.ClickDispatcher9
import unnamed.CommonHelper
import unnamed.FragmentStoreChildCherryBinding
import unnamed.initStoreChild
import unnamed.FragmentObserverCallbacks
import unnamed.LiveDataObserver
import unnamed.ObserverCallbacks
import unnamed.ParamMapFactory
import unnamed.MiscUtils
import unnamed.ViewModelSupplier

class MineHeadwearFragment : Fragment() {
    internal lateinit var headwearAdapterCherry: MineHeadwearAdapter
    private var binding: FragmentStoreChildCherryBinding? = null
    private val viewModelLazy = lazy(ViewModelSupplier(this, 21))
    /**
     * Public, and it casts on every access, so a supplier of another type fails with
     * ClassCastException on first use.
     */
    val viewModel: StoreViewModel
        get() = viewModelLazy.value as StoreViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields 0, and absent arguments leave showType as the view model
            // already holds it.
            viewModel.showType = it.getInt("storeShowType", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh binding replaces the previous one on every onCreateView. It is nulled in
        // onDestroyView.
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
        // The path is fixed, so showType does not change the fetch. The same params map is passed
        // to signing and to the query.
        val sign = CommonHelper.getSignedHeaders(
            ApiConfig.CHOP_NAME,
            "/headwear/mine",
            OkHttpManagerCherry.getInstance(),
            null,
            params
        )
        // Runs in the view model's scope and is not cancelled with the view. LiveData hands the
        // latest value to observers added later, so registering them after the launch still shows
        // the result.
        storeViewModel.viewModelScope.launch {
            storeViewModel.queryMineGiftHeadWearList(params, sign)
        }

        binding!!.recyclerView.run {
            layoutManager = GridLayoutManager(this@MineHeadwearFragment.context, 2)
            headwearAdapterCherry = MineHeadwearAdapter(R.layout.item_store_mine_list_cherry)
            // -1 is outside every adapter position, so no row starts selected.
            headwearAdapterCherry.layoutPosition = -1
            // Set before the adapter is attached, so rows bound afterwards already see this
            // listener.
            headwearAdapterCherry.listener = StoreUseDispatcher(this@MineHeadwearFragment, 1)
            adapter = headwearAdapterCherry
            itemAnimator=null
        }
        // Tied to viewLifecycleOwner, so these observers detach in onDestroyView and a recreated
        // view adds fresh ones without duplicates.
        viewModel.listData.observe(viewLifecycleOwner, LiveDataObserver(ObserverCallbacks(9), 8))
        viewModel.resultData.observe(viewLifecycleOwner, LiveDataObserver(FragmentObserverCallbacks(this, 8), 8))
        // Attached after the adapter is set, so every item click is routed through
        // ClickDispatcher9 with this fragment.
        headwearAdapterCherry.setOnItemClickListener(ClickDispatcher9(this, 3))
    }
}
