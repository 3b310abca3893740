/*
 * Lists the user's own vehicles in a two-column grid and lets a tap put one on. onViewCreated
 * signs a request for /giftCar/mine and launches it in the view model's scope. The view model
 * publishes the list through resultData, whose observer hands it to the adapter. When
 * giftCarPutOnLiveData fires, the adapter's layoutPosition goes back to -1 and the whole grid
 * rebinds.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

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
import com.dorranix.live.data.bean.StoreGiftListBeanSeed
import com.dorranix.live.library.ui.me.shopping.adapter.MineVehicleAdapter
import kotlinx.coroutines.launch
import unnamed.TaskDispatcher
import unnamed.CommonHelper
import unnamed.FragmentStoreChildCherryBinding
import unnamed.ParamMapFactory
import unnamed.ServiceFactory2
import unnamed.initStoreChild

class MineVehicleFragment : Fragment() {

    /**
     * Created on the first read of viewModel. ViewModelProvider(this) scopes it to this fragment,
     * so it outlives view recreation.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get(StoreViewModel::class.java) }

    private var _binding: FragmentStoreChildCherryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !!.
     */
    private val binding get() = _binding!!
    @JvmField var vehicleAdapter: MineVehicleAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to 0.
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
        // Dropping the binding lets the old view hierarchy be collected while the fragment itself
        // is still alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initStoreChild()
        val storeViewModel = viewModel
        // The same params map goes both to header signing and to the request itself.
        val params = ParamMapFactory.create()
        val requestParams = CommonHelper.getSignedHeaders(
            ServiceFactory2.baseUrl, "/giftCar/mine", OkHttpManagerCherry.getInstance(), null, params
        )
        storeViewModel.viewModelScope.launch {
            storeViewModel.requestMineGiftCarList(params, requestParams)
        }

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        vehicleAdapter = MineVehicleAdapter(R.layout.item_store_mine_list_cherry)
        vehicleAdapter?.layoutPosition = -1
        // The preview tap finds this fragment through itemListener's target; the arrow puts a car on
        // through listener (/giftCar/use).
        vehicleAdapter?.itemListener = TaskDispatcher(this, 29)
        vehicleAdapter?.listener = StoreUseDispatcher(this, 2)
        binding.recyclerView.adapter = vehicleAdapter
        // With no animator, the notifyDataSetChanged after a put-on redraws rows without change
        // animations.
        binding.recyclerView.itemAnimator = null
        viewModel.listData.observe(viewLifecycleOwner) {
        }
        viewModel.resultData.observe(viewLifecycleOwner) {
            // The cast is unchecked, so the element type is not verified here.
            vehicleAdapter?.setNewData(it as MutableList<Any>?)
        }
        viewModel.giftCarPutOnLiveData.observe(viewLifecycleOwner) {
            // Resets the marker to the same -1 set at setup, then rebinds every row so all of them
            // reflect the new state.
            vehicleAdapter?.layoutPosition = -1
            vehicleAdapter?.notifyDataSetChanged()
        }
        // The row's item is cast to StoreGiftListBeanSeed, which throws ClassCastException if the
        // row holds another type.
        vehicleAdapter?.setOnItemClickListener { adapter, _, position ->
            viewModel.carUpCherry(adapter.data[position] as StoreGiftListBeanSeed)

        }
    }

    /**
     * Each read returns the one instance held by viewModelLazy.
     */
    val viewModel: StoreViewModel
        get() = viewModelLazy.value

}
