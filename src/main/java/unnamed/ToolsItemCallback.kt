package unnamed

import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed

/**
 * A tap on a tool of the room "more" panel's basic tools page: the panel (the RoomMoreDialog whose
 * pager holds the page) handles it like its other items.
 */
class ToolsItemCallback(private val fragment: BasicToolsFragment, private val kind: Int) : ItemClickCallback {
    override fun onItemClick(position: Int, action: Int, item: Any?) {
        val dialog = fragment.parentFragment as? RoomMoreDialog ?: return
        dialog.handleItemClick(item as RoomMoreItemBeanRspSeed)
    }
}
