/*
 * One object serves as tab, refresh, item-click, load-more, result and completion listener by
 * casting its stored target to the concrete receiver each callback needs. Tab labels come from a
 * string array; item clicks, load-more and completion branch on kind; refresh and result callbacks
 * each have a single receiver. Nothing is held besides target and kind, so the callback invoked
 * must match the object in target, or the cast throws ClassCastException.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import android.content.Intent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyV2Activity
import com.dorranix.live.library.ui.me.guild.bean.SearchGuildBeanSeed
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee
import com.dorranix.live.library.ui.me.shopping.fragment.StoreEnteryFragment
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed
import com.dorranix.live.library.ui.me.wallet.activity.ExchangeGoldActivityCherry
import com.dorranix.live.library.ui.me.wallet.presenter.ExchangeGoldPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Shared callback implementation; [kind] selects which target and branch each callback handles.
 */
class CallbackDispatcher5(val target: Any, val kind: Int) : OnEndListener, Callback3, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, StringCallback4, TabLayoutMediator.TabConfigurationStrategy, RefreshListener, Marker27 {
    override fun onConfigureTab(holder: TabLayout.Tab, position: Int) {
        // The position indexes the array directly, so configuring more tabs than the array has
        // labels throws ArrayIndexOutOfBoundsException.
        holder.setText((target as Array<String>)[position])
    }

    override fun onComplete3() {
        // Kind 26 reads through its own wrapper; every other kind expects a
        // TaskDispatcher whose target is a RoomPkTask.
        when (kind) {
            26 -> NumberFormatter.refresh(((target as TaggedDispatcher).target as RoomPkTask).seed as GiveGoodsActivityLychee)
            else -> {
                NumberFormatter.refresh(((target as TaskDispatcher).target as RoomPkTask).seed as GiveGoodsActivityLychee)
            }
        }
    }

    /**
     * The layout argument is ignored; the fragment's own loader refills the list.
     */
    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        (target as BlackListFragment).loadBlackList()
    }

    override fun onResult(result: String) {
        val me = target as ExchangeGoldActivityCherry
        // The amount is passed on as raw edit-field text without parsing, and the callback's
        // result string goes along as the second argument.
        val money = me.diamondAmountEdit.text.toString()
        (me.presenter as ExchangeGoldPresenter).exchangeGold(money, result)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            5 -> {
                val item = target as EliteAgencyFragment
                // A null item means nothing is at that position, and then no activity opens.
                val guild: SearchGuildBeanSeed? = item.guildAdapter.getItem(position)
                if (guild != null) {
                    // The guild id is converted to Int for the "unionUid" extra.
                    item.startActivity(Intent(item.requireActivity(), GuildAgencyV2Activity::class.java).putExtra("unionUid", guild.id.toInt()))
                }
            }
            7 -> {
                val item = target as StoreEnteryFragment
                val itemData = item.enteryAdapter!!.getItem(position)
                // Header rows are ignored. A null item still passes this check, and the nullable
                // lookups below then do nothing for it.
                if (itemData == null || !itemData.isHeader) {
                    // Tapping the already selected entry returns early, so no redraw or event
                    // follows.
                    if (position == item.viewModel.lastTab) return
                    // The previous entry is unselected before the new one is marked, so both rows
                    // redraw.
                    item.enteryAdapter!!.getItem(item.viewModel.lastTab)?.t?.apply {
                        isSelect = false
                        item.enteryAdapter!!.notifyItemChanged(item.viewModel.lastTab)
                    }
                    item.enteryAdapter!!.getItem(position)?.t?.apply {
                        isSelect = true
                        item.enteryAdapter!!.notifyItemChanged(position)
                        // viewModel.lastTab and selectedGift move only when the tapped item exists,
                        // and the event carries the new selection.
                        item.viewModel.lastTab = position
                        item.viewModel.selectedGift = this
                        EventBus.getDefault().post(SwitchingOperationEvent(
                            StoreTypeSeed.ENTERY.ordinal,
                            item.viewModel.showType, item.viewModel.selectedGift
                        ))
                    }
                }
            }
            12 -> {
                val fragment = target as FamilyRankFragment
                val dataList = fragment.adapter.data
                // Removal happens only when the list has data; the position itself is not
                // range-checked.
                if (!dataList.isNullOrEmpty()) {
                    fragment.adapter.remove(position)
                }
            }
            else -> {
                (target as FormSelectorDialog).apply {
                    (adapter.getItem(position) as? String)?.let { selected ->
                        selectedValue = selected
                        // selectedValue is set before dismissing, so it already holds the choice
                        // when the listener receives it.
                        dismiss()
                        listener?.invoke(selected)
                    }
                }
            }
        }
    }

    override fun onLoadMoreRequested() {
        when (kind) {
            8 -> {
                val presenter = target as BillEarningsFragment
                // The page advances before loadData, so the request fetches the next page: page 1
                // becomes 2, and then page 2 loads.
                presenter.page++
                presenter.loadData()
            }
            10 -> {
                val presenter = target as BillRecordFragment
                presenter.page++
                presenter.loadData()
            }
            else -> {
                // Any kind other than 8 or 10 lands here.
                val presenter = target as ExchangeTransferBillsFragment
                presenter.page++
                presenter.loadData()
            }
        }
    }
}
