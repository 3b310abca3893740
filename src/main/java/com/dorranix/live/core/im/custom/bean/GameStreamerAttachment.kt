/*
 * Describes a custom message attachment with a user, avatar, coin amount, icon, game id and room
 * identifiers. JSON fields map by the names in the annotations. The nested ParcelCreator rebuilds
 * an instance from a Parcel by reading values in exactly the order writeToParcel wrote them.
 */
package com.dorranix.live.core.im.custom.bean

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * Every parameter has a default, zero for numbers and null for strings, so JSON lacking a field
 * still builds an instance.
 */
data class GameStreamerAttachment(
        @JSONField(name = "uid")
        val uid: Long = 0,
        @JSONField(name = "avatar")
        val avatar: String? = null,
        @JSONField(name = "coin")
        val coin: Long = 0,
        @JSONField(name = "icon")
        val icon: String? = null,
        @JSONField(name = "gameId")
        val gameId: String? = null,
        @JSONField(name = "roomUid")
        val roomUid: Long = 0,
        @JSONField(name = "roomId")
        val roomId: Long = 0
) : CustomAttachment(), Parcelable, Serializable {

    companion object {
        private const val serialVersionUID = 8468215574265028104L

        @JvmField
        val CREATOR: Parcelable.Creator<GameStreamerAttachment> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<GameStreamerAttachment> {
        override fun createFromParcel(source: Parcel): GameStreamerAttachment {
            // The reads must mirror writeToParcel: long, string, long, string, string, long, long.
            // Any reordering shifts every later value.
            return GameStreamerAttachment(
                source.readLong(), source.readString(), source.readLong(), source.readString(),
                source.readString(), source.readLong(), source.readLong()
            )
        }

        override fun newArray(size: Int): Array<GameStreamerAttachment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this order or adding a field needs a matching change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(avatar)
        parcel.writeLong(coin)
        parcel.writeString(icon)
        parcel.writeString(gameId)
        parcel.writeLong(roomUid)
        parcel.writeLong(roomId)
    }
}
