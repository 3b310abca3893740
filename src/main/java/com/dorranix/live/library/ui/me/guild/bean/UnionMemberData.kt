/*
 * Holds mic-time, time and diamond and gold totals, and can be passed as either a Parcelable or a
 * Java Serializable. The Parcel constructor, reached through CREATOR, reads values back in the
 * same order writeToParcel writes them, so the two must change together.
 */
package com.dorranix.live.library.ui.me.guild.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UnionMemberData(val micTime: Float, val micTimeMin: Long, val time: Long, val timeStr: String?, val totalDiamond: Long,
                           val totalGold: Long,
                           val validDay: Long
                           ) : Parcelable, Serializable {
    /**
     * Reads the seven values by position. A change in order or type that isn't matched in
     * writeToParcel shifts values into the wrong fields. timeStr may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(micTime)
        parcel.writeLong(micTimeMin)
        parcel.writeLong(time)
        parcel.writeString(timeStr)
        parcel.writeLong(totalDiamond)
        parcel.writeLong(totalGold)
        parcel.writeLong(validDay)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        private const val serialVersionUID = -2105454253533531534

        @JvmField
        val CREATOR = object : Parcelable.Creator<UnionMemberData> {
            override fun createFromParcel(parcel: Parcel): UnionMemberData = UnionMemberData(parcel)

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<UnionMemberData?> = arrayOfNulls(size)
        }
    }
}
