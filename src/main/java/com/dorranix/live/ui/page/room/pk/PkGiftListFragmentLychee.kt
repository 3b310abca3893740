/*
 * Shows a PK gift list. initData fetches the two view models, and getBindingConfig binds the
 * fragment layout to pkGiftVm with a holder and a gift list adapter. onCreate seeds
 * pkGiftVm.messageLiveData with the gifts GiftManager returns for type -100. Both getBindingConfig
 * and onCreate read the lateinit pkGiftVm, so initData must have run before either one.
 */
package com.dorranix.live.ui.page.room.pk

import android.os.Bundle

import com.dorranix.live.R

import unnamed.BaseBindingFragment
import unnamed.BindingListAdapter
import unnamed.ClickDispatcher9
import unnamed.GiftManager
import unnamed.GuildDialogViewModel
import unnamed.ItemDiffCallback
import unnamed.PkGiftListHolder
import unnamed.PkTitleBinding
import unnamed.RoomMoreAdapter
import unnamed.StateHolder8
import unnamed.PkGiftShareViewModel

class PkGiftListFragmentLychee : BaseBindingFragment<PkTitleBinding>() {

    override fun getVariableId(): Int {
        return 0
    }

    lateinit var pkGiftVm: GuildDialogViewModel

    lateinit var shareVm: PkGiftShareViewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getBindingConfig(): StateHolder8 {
        // With no attached context the adapter is null, and that null is still registered under
        // key 1.
        val giftAdapter: BindingListAdapter? = context?.run {
            RoomMoreAdapter(this, R.layout.adapter_room_pk_gift_item_lychee, ItemDiffCallback(10), 3).apply {
                itemDiffer = ClickDispatcher9(this@PkGiftListFragmentLychee, 9)
            }
        }
        // pkGiftVm is lateinit, so initData must have run before this point or access throws
        // UninitializedPropertyAccessException.
        return StateHolder8(R.layout.fragment_pk_gift_list_lychee, pkGiftVm).apply {
            putIfAbsent(7, PkGiftListHolder(this@PkGiftListFragmentLychee))
            putIfAbsent(1, giftAdapter)
        }
    }

    /**
     * 初始化视图模型
     */
    override fun initData() {
        pkGiftVm = obtainViewModel(GuildDialogViewModel::class.java)
        shareVm = getViewModelOf(PkGiftShareViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on the main thread, as LiveData.setValue requires, and it replaces the list
        // each time the fragment is created. pkGiftVm must already be set by initData when
        // super.onCreate returns.
        pkGiftVm.messageLiveData.setValue(GiftManager().filterGiftsByType(-100))
    }
}
