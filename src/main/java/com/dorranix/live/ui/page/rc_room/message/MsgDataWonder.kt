/*
 * Holds a room id, a type and a value as three nullable strings that can travel inside a Parcel.
 * The Parcel constructor reads them in the same order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.dorranix.live.ui.page.rc_room.message

import android.os.Parcel
import android.os.Parcelable

/**
 * 直播间消息内容
 */
data class MsgDataWonder(
    val room_id:String?,
    val type:String?,
    val value:String?
):Parcelable{
    /**
     * readString may return null, which the nullable properties accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(room_id)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgDataWonder> {
        override fun createFromParcel(parcel: Parcel): MsgDataWonder {
            return MsgDataWonder(parcel)
        }

        override fun newArray(size: Int): Array<MsgDataWonder?> {
            return arrayOfNulls(size)
        }
    }
}
