/*
 * Shows one tab of room backgrounds through data binding. initData obtains a RoomViewModel and a
 * shared RoomBgShareViewModel. onCreate reads the tab index and loads room info, passing the
 * current room id only on tab 0. getBindingConfig builds a ThemeBgAdapter and registers it, along
 * with a delegate holder, in the binding config. onViewCreated observes three streams through
 * CherryBackgroundAction, telling them apart by 0, 1 and 2, and then stores the current room.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.dorranix.live.R

class RoomBgFragment : BaseBindingFragment<RoomListBindingImpl>() {
    @JvmField
    var tabIndex = 0

    @JvmField
    var selectedIndex = 0

    @JvmField
    var room: RoomInfo? = null
    override fun getVariableId(): Int = 0

    lateinit var bgAdapterCherry: ThemeBgAdapter
    override fun getBindingConfig(): StateHolder8 {
        val adapter =
            ThemeBgAdapter(requireContext(), tabIndex).also {
                // Item clicks from the adapter are routed back to this fragment.
                it.itemClickCallback = ClickDispatcher9(this, 18)
            }
        // Stored so the adapter can be reached after the binding config is built.
        bgAdapterCherry = adapter
        return StateHolder8(R.layout.fragment_room_bg_item_cherry, roomBgVmCherry).apply {
            // putIfAbsent leaves any entry already stored under keys 3 or 7 unchanged.
            putIfAbsent(3, bgAdapterCherry)
            putIfAbsent(7, DelegateHolder(this@RoomBgFragment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Falls back to 0 when there are no arguments or no "tab" key, and is set before
        // super.onCreate runs.
        tabIndex = arguments?.getInt("tab") ?: 0
        super.onCreate(savedInstanceState)
        // roomBgVmCherry is a lateinit set in initData, so it must already be assigned by this
        // point or the access below throws.
        val roomInfo = RoomChatState.getInstance().currentRoom
        if (tabIndex == 0) {
            // With no current room, null is passed as the room id.
            roomBgVmCherry.loadRoomInfo(roomInfo?.let { it.roomId.toString() })
        } else {
            roomBgVmCherry.loadRoomInfo()
        }
    }


    override fun initData() {
        roomBgVmCherry = obtainViewModel(RoomViewModel::class.java)
        roomBgShareVm = getViewModelOf(RoomBgShareViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomBgVmCherry.updateLiveData.observe(
            viewLifecycleOwner, LiveDataObserver(
                CherryBackgroundAction(
                    this, 0
                ), 25
            )
        )
        roomBgVmCherry.backgroundLiveData.observe(
            viewLifecycleOwner, LiveDataObserver(
                CherryBackgroundAction(
                    this, 1
                ), 25
            )
        )
        // Observed with viewLifecycleOwner, so this observer is tied to the view's lifetime and
        // removed when the view is destroyed.
        roomBgShareVm.eventBus.observe(
            viewLifecycleOwner, LiveDataObserver(
                CherryBackgroundAction(
                    this, 2
                ), 25
            )
        )
        // When no room is active, room keeps its previous value, which starts as null.
        val roomInfo = RoomChatState.getInstance().currentRoom ?: return
        room = roomInfo
    }

    lateinit var roomBgVmCherry: RoomViewModel
    lateinit var roomBgShareVm: RoomBgShareViewModel
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
