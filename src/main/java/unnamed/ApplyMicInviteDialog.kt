/*
 * Shows a bottom dialog for inviting one user onto a room seat. The grid lists the current room's
 * seats, and a tap stores the chosen index in the view model's selectedTab. Confirm calls
 * inviteOnWheat with title as the target uid, and inviteOnWheat sets refreshState to true after a
 * successful request, which the dialog observes to dismiss itself. From onViewCreated to onDestroy
 * the dialog is registered on EventBus, so seat and seat-type events redraw the grid and clear a
 * selection that may no longer fit. The binding is built in onCreateView, before onViewCreated
 * reads it.
 */
package unnamed

import com.dorranix.live.ui.page.room.ApplyMicViewModel
import org.greenrobot.eventbus.EventBus

import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.ui.page.room.ApplyMicInviteAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import kotlinx.coroutines.launch

/**
 * Invites [targetUid] onto the seat picked in the grid (selectedTab) of the current room
 * (/room/mic/v3/invite); refreshState turns true once the server accepts it.
 */
fun ListViewModel.inviteOnWheat(targetUid: String) {
    val room = RoomChatState.getInstance().currentRoom ?: return
    // A negative selectedTab means no seat is picked. The dialog sets -1 when it opens and
    // whenever the seats change, so confirming before tapping a seat sends nothing.
    if (selectedTab < 0) return
    val params = ParamMapFactory.createParams()
    params["targetUid"] = targetUid
    params["roomId"] = room.getRoomId().toString()
    params["roomUid"] = room.getUid().toString()
    // position carries the grid index chosen in the dialog; for example, tapping the third cell
    // sends "2".
    params["position"] = selectedTab.toString()
    // getSignHeader receives the params map, so all four keys are put before this call.
    val headers = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/room/mic/v3/invite", OkHttpManagerCherry.getInstance(), null, params)
    viewModelScope.launch {
        asynchronousResultMango<Any>({ ServiceFactory2.createService<LiveApi>().inviteToMic(params, headers) }, { refreshState.value = true })
    }
}

class ApplyMicInviteDialog : BaseBottomDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy, so every use goes through a safe call.
     */
    private var binding: DialogApplyMicInviteKiwiBinding? = null

    /**
     * Keeps the root's bottom padding from the layout, so each onDialogStateChanged adds to that
     * base rather than to the last result.
     */
    private var bottomPadding = 0

    override fun onDialogStateChanged(bottomHeight: Int) {
        (binding?.root as RelativeLayout?)?.let {
            // Example: a base padding of 24 and a bottomHeight of 300 give 324, and a later call
            // with 0 brings it back to 24.
            it.setPadding(
                it.paddingLeft,
                it.paddingTop,
                it.paddingRight,
                bottomHeight + bottomPadding
            )
        }
    }

    /** The seat-application view model (ApplyMicClickListener's approve path uses it too). */
    val viewModel: ApplyMicViewModel by lazy {
        ApplyMicViewModel()
    }

    private var adapter: ApplyMicInviteAdapter? = null
    /** The invited user's uid (FragmentDialogLauncher passes it with the name). */
    @JvmField
    var title: String = ""
    @JvmField
    var targetName: String = ""

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomPadding = view.paddingBottom
        // Paired with unregister in onDestroy. From here on, the two @Subscribe methods receive
        // events on the main thread.
        EventBus.getDefault().register(this)

        binding?.let {
            val nickName = when {
                !TextUtils.isEmpty(targetName) -> when {
                    // Names longer than 15 characters are cut, so a 20-character name shows its
                    // first 15 characters plus "...", 18 in all. An empty name fills the
                    // placeholder with nothing.
                    targetName.length > 15 -> targetName.substring(0, 15) + "..."
                    else -> targetName
                }
                else -> ""
            }
            (it.tvTitle as TextView).text = String.format(getString(R.string.durian_invite_to_the_mic), nickName)

            adapter = ApplyMicInviteAdapter(R.layout.item_apply_mic_invite_kiwi)
            adapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Stores the tapped index as the seat to invite to, then rebinds every cell.
                    viewModel.selectedTab = position
                    adapter.notifyDataSetChanged()
                }
            }
            (it.recyclerView as RecyclerView).layoutManager = GridLayoutManager(requireContext(), 5)
            (it.recyclerView as RecyclerView).adapter = adapter
            (it.slConfirm as ShadowLayout).setOnClickListener {
                // title holds the target uid here, not display text.
                viewModel.inviteOnWheat(title)
            }
            (it.tvCancel as ShadowLayout).setOnClickListener {
                dismiss()
            }
        }

        viewModel.loadState.observe(viewLifecycleOwner) {
        }

        // Closes on a true value, which inviteOnWheat sets only in its success callback.
        viewModel.refreshState.observe(viewLifecycleOwner) {
            if (it == true) {
                dismiss()
            }
        }

        when {
            RoomChatState.getInstance().currentRoom != null -> {
                // Clears any earlier choice before the seat list is loaded, so confirm cannot use
                // an index from a previous seat layout.
                viewModel.selectedTab = -1
                val roomInfo = RoomChatState.getInstance().currentRoom
                adapter?.setMicQueue(RoomChatState.getInstance().micSeats as SparseArray<Any>?, roomInfo.getMicType())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A tap outside the sheet closes it, the same as Cancel.
        dialog?.setCanceledOnTouchOutside(true)
        // Each required child is looked up by id. A missing one throws NullPointerException naming
        // the resource, so a layout mismatch fails here rather than at first use.
        return inflater.inflate(R.layout.dialog_apply_mic_invite_kiwi, container, false).also { view ->
            binding = DialogApplyMicInviteKiwiBinding(
                view as RelativeLayout,
                ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.recyclerView)}"),
                ViewFinder.findChildViewById(R.id.sl_confirm, view) as ShadowLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.sl_confirm)}"),
                ViewFinder.findChildViewById(R.id.tv_cancel, view) as ShadowLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_cancel)}"),
                ViewFinder.findChildViewById(R.id.tv_title, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_title)}")
            )
        }
    }


    override val dimEnabled = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyMicDataChangedEvent(event: MicPositionChangedEvent?) {// 只通知特定的麦位变动
        event?.run {
            val mMicSeats = RoomChatState.getInstance().micSeats
            // Only positions 0 to 19 are handled, and the adapter item at the same index is taken
            // to be that seat.
            if (micPosition >= 0 && micPosition < 20) {
                if (mMicSeats != null) {
                    val seedKiwi = mMicSeats[micPosition]
                    val seed = adapter?.getItem(micPosition)
                    seed?.let {
                        // If the changed seat was the current choice, it is deselected and
                        // selectedTab goes back to -1, so confirm does nothing until the user taps
                        // again.
                        if (it.isSelect) {
                            viewModel.selectedTab = -1
                            it.isSelect = false
                        }
                        // Copies the fresh seat data into the existing item and redraws only that
                        // cell, instead of reloading the whole grid.
                        it.mRoomMicInfo = seedKiwi.mRoomMicInfo
                        it.mChatRoomMember = seedKiwi.mChatRoomMember
                        adapter?.notifyItemChanged(micPosition)
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyMicTypeEvent(event: NotifyMicTypeEvent?) {
        event?.run {
            run {
                if (RoomChatState.getInstance().currentRoom == null) {
                    // run is inline, so this return leaves the whole handler.
                    return
                }
                viewModel.selectedTab = -1
                // Reloads the grid with the event's micType rather than the room's, after the
                // selection has been dropped.
                adapter?.setMicQueue(RoomChatState.getInstance().micSeats as SparseArray<Any>?, micType)
            }
        }
    }

}
