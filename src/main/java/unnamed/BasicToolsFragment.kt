/*
 * Shows the room's more-tools list in a RecyclerView inflated directly as the page's view.
 * onViewCreated works out whether the current user owns the room, is a member or neither. It then
 * writes the matching list of items into the view model's page state and submits that list to the
 * adapter. Item clicks are routed to a ToolsItemCallback built with this fragment.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed
import com.dorranix.live.library.ApplicationApp

class BasicToolsFragment : BaseFragment() {
    var adapter: RoomMoreAdapter? = null
    var viewModel: PlayerComponents? = null
    /** The page's only view: the layout root is the tool list. */
    var binding: RecyclerView? = null

    /** The more panel that hosts this page; its item clicks go there. */
    var helper: MultiTargetListener? = null

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * 0 for the room owner, 1 for a member, -1 otherwise; decides which items appear.
     */
    var roomType = -1

    /**
     * The view is built here rather than from getLayoutId.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_basic_tools_orange, container, false)
        val rootView = view as RecyclerView
        binding = rootView
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getInt("roomIfLock", 0)
        adapter = RoomMoreAdapter(requireContext())
        binding?.let {
            it.adapter = adapter
        }
        adapter?.itemClickCallback = ToolsItemCallback(this, 13)
        viewModel = ViewModelProvider(this).get(
            PlayerComponents::class.java
        )
        val selfUserInfo = ServiceLocator.get<UserSession>(UserSession::class.java)
        val currentAccountId = selfUserInfo.userId.toString()
        // The owner check runs first, so an owner who is also listed as a member still gets 0.
        if (RoomChatState.instance.isRoomOwnerAccount(currentAccountId)) {
            roomType = 0
        } else if (RoomChatState.instance.containsMemberAccount(currentAccountId)) {
            roomType = 1
        }
        RoomChatState.instance.containsSeatAccount(currentAccountId)
        val roomInfo = RoomChatState.instance.currentRoom
        if (roomInfo != null) {
            viewModel?.pageState?.let { pageState ->
                TextUtils.isEmpty(roomInfo.roomPwd)
                val chargeItem = RoomMoreItemBeanRspSeed(ApplicationApp.appContext.getString(R.string.blueberry_room_more_charge), "exchange_ex")
                val activityItem = RoomMoreItemBeanRspSeed(ApplicationApp.appContext.getString(R.string.cucumber_create_room_activity), "create_room_activity_ac")
                // Owner gets the charge and activity items; a member or anyone else gets only the
                // charge item.
                pageState.liveIsOver.setValue(
                    if (roomType == 0) {
                        val result: MutableList<RoomMoreItemBeanRspSeed> = mutableListOf()
                        result.add(chargeItem)
                        result.add(activityItem)
                        result
                    } else if (roomType == 1) {
                        val result: MutableList<RoomMoreItemBeanRspSeed> = mutableListOf()
                        result.add(chargeItem)
                        result
                    } else {
                        mutableListOf(chargeItem)
                    }
                )
            }
            // Submitted only when a current room exists; the list is read back from pageState
            // after being set.
            adapter?.submitList(viewModel?.pageState?.liveIsOver?.value as List<RoomMoreItemBeanRspSeed>?)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list view is dropped so the fragment keeps no reference to it after destruction.
        binding = null
    }
}
