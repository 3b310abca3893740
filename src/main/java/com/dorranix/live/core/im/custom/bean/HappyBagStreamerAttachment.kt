/*
 * Holds one happy-bag event addressed to a room streamer, passable between Android components as a
 * Parcelable and also Java-serializable. Every property has a default, so an instance can be built
 * with no arguments.
 */
package com.dorranix.live.core.im.custom.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class HappyBagStreamerAttachment(
    val eventId: String = "",
    val happyBagId: Long = 0,
    val happyBagType: Int = 0,
    val roomId: Long = 0,
    val roomUid: Long = 0,
    val senderUid: Long = 0,
    val senderNick: String = "",
    val senderAvatar: String = "",
    val totalAmount: Long = 0,
    val message: String = "",
    val openTime: Long = 0,
    val expireTime: Long = 0,
) : CustomAttachment(), Parcelable, Serializable {
    /**
     * Writes the twelve fields in a fixed order that createFromParcel must read back in exactly
     * the same order and types; reordering either side silently shifts values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeLong(happyBagId)
        dest.writeInt(happyBagType)
        dest.writeLong(roomId)
        dest.writeLong(roomUid)
        dest.writeLong(senderUid)
        dest.writeString(senderNick)
        dest.writeString(senderAvatar)
        dest.writeLong(totalAmount)
        dest.writeString(message)
        dest.writeLong(openTime)
        dest.writeLong(expireTime)
    }
    override fun describeContents() = 0

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which the Android Parcelable mechanism looks up
         * to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HappyBagStreamerAttachment> = HappyBagStreamerCreator()
        /**
         * Fixed so Java deserialization keeps accepting streams written before the class changed.
         */
        private const val serialVersionUID = 1930255043045166842L
    }

    class HappyBagStreamerCreator : Parcelable.Creator<HappyBagStreamerAttachment> {
        /**
         * The !! on each string throws NullPointerException if the parcel holds a null there.
         */
        override fun createFromParcel(source: Parcel) = HappyBagStreamerAttachment(
            source.readString()!!,
            source.readLong(), source.readInt(),
            source.readLong(), source.readLong(), source.readLong(),
            source.readString()!!, source.readString()!!,
            source.readLong(), source.readString()!!,
            source.readLong(), source.readLong(),
        )
        override fun newArray(size: Int) = arrayOfNulls<HappyBagStreamerAttachment>(size)
    }
}
