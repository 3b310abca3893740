package unnamed

import android.os.Parcel

/**
 * Copies of home room rows, so a row whose flag changes is a new object and the list sees the
 * change; and one page of the home answer as a HomeRoomBatch.
 */
object ItemCopier {
    /** A field-by-field copy of a HomeRoomInfo (a parcel round trip). */
    @JvmStatic
    fun copy(room: Any?): HomeRoomInfo {
        val parcel = Parcel.obtain()
        try {
            (room as HomeRoomInfo).writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return HomeRoomInfo(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /**
     * The rooms of one page (on the first page the hot rooms come first), whether another page
     * may follow (this one was full), and the banners.
     */
    @JvmStatic
    fun copyFor(info: HomeInfo, page: Int, pageSize: Int): HomeRoomBatch {
        val rooms = ArrayList<HomeRoomInfo>()
        if (page == 1) info.hotRooms?.let { rooms.addAll(it) }
        val list = info.listRoom.orEmpty()
        rooms.addAll(list)
        return HomeRoomBatch(rooms, list.size >= pageSize, info.banners)
    }
}
