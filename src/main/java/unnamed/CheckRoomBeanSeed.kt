/*
 * Holds a room's uid, id and optional password and carries them through a Parcel. CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class CheckRoomBeanSeed(
    var roomUid: Long,
    var roomId: Long,
    var roomPwd: String?
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly: Long, Long, then String. Swapping the two
     * Long reads would silently exchange roomUid and roomId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(roomUid)
        parcel.writeLong(roomId)
        parcel.writeString(roomPwd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckRoomBeanSeed> {
        override fun createFromParcel(parcel: Parcel): CheckRoomBeanSeed {
            return CheckRoomBeanSeed(parcel)
        }

        override fun newArray(size: Int): Array<CheckRoomBeanSeed?> {
            return arrayOfNulls(size)
        }
    }
}
