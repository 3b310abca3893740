/*
 * Shows room backgrounds as tabs over a view pager, bound to a RoomViewModel. initData must assign
 * the view model before getBindingConfig reads it. onViewCreated then wires the tab titles through
 * ClickDispatcher9 kind 17.
 */
package com.dorranix.live.ui.page.roomEdit.roomBg

import unnamed.BaseBindingFragment
import android.os.Bundle
import android.view.View
import com.dorranix.live.R
import unnamed.ClickDispatcher9
import unnamed.FragmentRoomBgWejiewBinding
import unnamed.RoomBgWishHolder
import unnamed.RoomViewModel
import unnamed.StateHolder8
import unnamed.TabFragmentAdapter
import com.google.android.material.tabs.TabLayoutMediator

class RoomBgFragmentWish : BaseBindingFragment<FragmentRoomBgWejiewBinding>() {
    lateinit var roomBgVmWish: RoomViewModel

    override fun initData() {
        roomBgVmWish = getViewModelOf(RoomViewModel::class.java)
    }

    override fun getExtraFlags(): Int {
        return 0
    }

    override fun getBindingConfig(): StateHolder8 {
        val config = StateHolder8(R.layout.fragment_room_bg_wejiew_vjjeoa, this.roomBgVmWish)
        // putIfAbsent leaves an existing key 7 entry in place.
        config.putIfAbsent(7, RoomBgWishHolder(this))
        return config
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = TabLayoutMediator(binding.tabLayout, binding.viewPager,
            ClickDispatcher9(this, 17))
        // The adapter must be set before attach, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        binding.viewPager.adapter = TabFragmentAdapter(this, 5)
        // Attaching builds the tabs from the adapter's page count and keeps tab selection and
        // pager position in sync.
        listener.attach()
    }

    companion object {
        /** Read by the tab titles' callback (ClickDispatcher9 kind 17). */
        const val DEFAULT_FLAGS = 0
    }
}
