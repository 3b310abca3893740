package unnamed

import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed

/**
 * A tap on a tool of the room "more" panel's basic tools page: the panel (the fragment's helper
 * target, a RoomMoreDialog) handles it like its other items.
 */
class ToolsItemCallback(private val fragment: BasicToolsFragment, private val kind: Int) : ItemClickCallback {
    override fun onItemClick(position: Int, action: Int, item: Any?) {
        val dialog = fragment.helper?.target as? RoomMoreDialog ?: return
        dialog.handleItemClick(item as RoomMoreItemBeanRspSeed)
    }
}
