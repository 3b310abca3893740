package unnamed

import com.opensource.svgaplayer.SVGAParser
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import org.greenrobot.eventbus.EventBus

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.button.MaterialButton
import com.dorranix.live.library.room.gift.CherryOfficialPanel
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyV2Activity
import com.dorranix.live.library.ui.me.guild.bean.SearchGuildBeanSeed
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee
import com.dorranix.live.library.ui.me.shopping.fragment.StoreEnteryFragment
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed
import com.dorranix.live.library.ui.me.wallet.activity.ExchangeGoldActivityCherry
import com.dorranix.live.library.ui.me.wallet.presenter.ExchangeGoldPresenterCherry
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.rong.imkit.model.ContactModel
import io.rong.imkit.model.OnlineStatusFriendInfo
import io.rong.imkit.usermanage.component.SearchComponent
import io.rong.imkit.usermanage.friend.friendlist.FriendListFragment
import io.rong.imkit.usermanage.friend.search.FriendSearchViewModel
import io.rong.imkit.usermanage.friend.select.FriendSelectViewModel
import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity
import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment
import io.rong.imkit.usermanage.interfaces.OnActionClickListener
import io.rong.imlib.model.FriendInfo
import io.rong.imlib.model.GroupMemberInfo

/**
 * Shared callback implementation; [kind] selects which target and branch each callback handles.
 */
class CallbackDispatcher5(val target: Any, val kind: Int) : OnEndListener, OnSuccessListener<Any?>, TaskCallback, BaseQuickAdapter.OnItemClickListener, OnFailureListener, BaseQuickAdapter.RequestLoadMoreListener, StringCallback4, TabViewBinder, SVGAParser.ParseCompletion, RefreshListener, OnActionClickListener<Any?>, SearchComponent.OnSearchQueryListener, OnApplyWindowInsetsListener, SortCallback {
    override fun onBindTab(holder: TabHolder, position: Int) {
        // target must be an Array<String>, and position must lie within it.
        holder.setText((target as Array<String>)[position])
    }

    override fun onComplete3() {
        // Kinds 26 and 27 read through their own wrappers; every other kind expects a
        // TaskDispatcher whose target is a RoomPkTask.
        when (kind) {
            26 -> NumberFormatter.refresh(((target as TaggedDispatcher).target as RoomPkTask).seed as GiveGoodsActivityLychee)
            27 -> NumberFormatter.refresh(((target as DismissListener).target as LycheeTipAction).tip)
            else -> {
                NumberFormatter.refresh(((target as TaskDispatcher).target as RoomPkTask).seed as GiveGoodsActivityLychee)
            }
        }
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        (target as BlackListFragment).loadBlackList()
    }

    override fun onResult(result: String) {
        val me = target as ExchangeGoldActivityCherry
        // The amount is passed on as the raw edit-text string, with result as the second argument.
        val money = me.diamondAmountEdit.text.toString()
        (me.mvpPresenter as ExchangeGoldPresenterCherry).exchangeGold(money, result)
    }

    override fun onActionClick(data: Any?) {
        when (kind) {
            17 -> {
                run {
                    val userInfo = target as FriendListFragment
                    val model = data as ContactModel?
                    if (model != null) {
                        var friendInfo: FriendInfo? = null
                        // The bean is either a FriendInfo or an OnlineStatusFriendInfo that wraps
                        // one; any other bean, or a missing FriendInfo, opens nothing.
                        if (model.getBean() is FriendInfo) {
                            friendInfo = model.getBean() as FriendInfo?
                        } else if (model.getBean() is OnlineStatusFriendInfo) {
                            val onlineStatusFriendInfo: OnlineStatusFriendInfo = (model.getBean() as OnlineStatusFriendInfo)
                            friendInfo = onlineStatusFriendInfo.getFriendInfo()
                        }
                        if (friendInfo != null) {
                            userInfo.startActivity(UserProfileActivity.newIntent(userInfo.activity, friendInfo.getUserId()))
                        }
                    }
                }
            }
            else -> {
                run {
                    val fragment = target as GroupFollowsFragment
                    // For this branch data must be non-null, since the cast is not nullable; beans
                    // other than GroupMemberInfo are ignored.
                    val model: ContactModel = data as ContactModel
                    if (model.getBean() is GroupMemberInfo) {
                        val memberInfo: GroupMemberInfo = (model.getBean() as GroupMemberInfo)
                        fragment.onRemoveGroupFollow(memberInfo)
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            20 -> {
                run {
                    val controller = target as FloatingViewController2
                    val statusBarHeight: Int = insets.getSystemWindowInsets().top
                    val config = controller.config
                    // The config is reset only when the inset value differs from the stored
                    // anchorX, so repeated inset passes with the same value leave it alone.
                    if (config.anchorX != statusBarHeight) {
                        config.reset()
                        config.anchorX = statusBarHeight
                    }
                    return insets
                }
            }
            23 -> {
                run {
                    val dialog = target as GiftPackageDetailsDialog
                    val bottom: Int = insets.getInsets(2).bottom
                    val binding = dialog.binding
                    val payButton: MaterialButton = binding.notBtn
                    val params = payButton.layoutParams as ViewGroup.MarginLayoutParams
                    // The margin is rebuilt from dialog.bottomMargin each time rather than added
                    // to the current one, so repeated inset passes don't stack up; e.g. 16 + 48
                    // gives 64 every time.
                    params.bottomMargin = dialog.bottomMargin + bottom
                    payButton.layoutParams = params
                    return insets
                }
            }
            else -> {
                run {
                    run {
                        val panel = target as CherryOfficialPanel
                        val bottom: Int = insets.getInsets(2).bottom
                        val binding = panel.binding
                        val layout: ConstraintLayout = binding.discountText
                        // Only the bottom padding changes: panel.bottomMargin plus the inset,
                        // recomputed on each pass, with left, top and right kept as they are.
                        layout.setPadding(
                            layout.getPaddingLeft(),
                            layout.getPaddingTop(),
                            layout.getPaddingRight(),
                            panel.bottomMargin + bottom
                        )
                        return insets
                    }
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        // Kind 6 reports through an AuthContext; any other kind expects a FirebaseLoginHandler.
        // Both publish the exception wrapped in Resource.error.
        when (kind) {
            6 -> {
                run {
                    val context = target as AuthContext
                    context.publish(Resource.error(e))
                }
            }
            else -> {
                (target as FirebaseLoginHandler).publish(Resource.error(e))
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            5 -> {
                val item = target as EliteAgencyFragment
                val guild: SearchGuildBeanSeed? = item.guildAdapter.getItem(position)
                if (guild != null) {
                    GuildAgencyV2Activity.defaultCode(item.requireActivity(), guild.id.toInt())
                }
            }
            7 -> {
                val item = target as StoreEnteryFragment
                val itemData = item.enteryAdapter!!.getItem(position)
                // Header rows never change the selection; a null item is treated as a plain row.
                if (itemData == null || !itemData.isHeader) {
                    // Tapping the row that is already selected returns early, so nothing is
                    // re-notified and no switch event is posted.
                    if (position == item.viewModel.lastTab) return
                    // The old row is deselected before the new one is selected, so at most one
                    // entry stays marked.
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
                // An empty list is skipped; otherwise position must index into the adapter data.
                if (!CollectionUtils.isEmpty(dataList)) {
                    fragment.adapter.remove(dataList[position])
                }
            }
            else -> {
                (target as FormSelectorDialog).apply {
                    (adapter.getItem(position) as? String)?.let { selected ->
                        selectedValue = selected
                        // selectedValue is stored and the dialog dismissed before the listener
                        // runs; items that are not a String are ignored.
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
                // The page is bumped before loadData so the request fetches the next page rather
                // than reloading the current one.
                presenter.page++
                presenter.loadData()
            }
            10 -> {
                val presenter = target as BillRecordFragment
                presenter.page++
                presenter.loadData()
            }
            else -> {
                val presenter = target as ExchangeTransferBillsFragment
                presenter.page++
                presenter.loadData()
            }
        }
    }

    override fun onSearch(query: String?) {
        // Kind 18 queries through FriendSearchViewModel; every other kind uses
        // FriendSelectViewModel.
        when (kind) {
            18 -> {
                (target as FriendSearchViewModel).queryContacts(query)
            }
            else -> {
                (target as FriendSelectViewModel).queryContacts(query)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        // Kinds 1 and 2 forward to the credential clear lambdas, kind 0 to a SwitchLambda, and any
        // other kind to a CredentialLambda.
        when (kind) {
            1 -> CredentialProviderPlayServicesImpl.`onClearCredential$lambda$5`(target as CredentialClearCallback, result)
            2 -> CredentialProviderPlayServicesImpl.`runFallbackClearCredFlow$lambda$1`(target as CredentialClearCallback, result)
            0 -> (target as SwitchLambda).invoke(result)
            else -> (target as CredentialLambda).invoke(result)
        }
    }
}
