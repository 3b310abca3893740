/*
 * Holds one user title's display data (names and descriptions in three variants, image URLs,
 * ownership and wearing flags, ordering numbers) and lets it travel either through an Android
 * Parcel or through Java serialization. writeToParcel writes every field in declaration order, and
 * UserTitleCreator reads them back by position in that same order, so the two sequences must be
 * changed together. Booleans cross the parcel as ints.
 */
package com.dorranix.live.data.bean.title

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UserTitleBean(
    var cacheOrder: Int = 0,
    var cacheUid: Long = 0L,
    var defaultImageUrl: String = "",
    var expireTime: Long = 0L,
    var gifUrl: String = "",
    var identityType: Int = 0,
    var owned: Boolean = false,
    var seq: Int = 0,
    var svgaUrl: String = "",
    var thumbnailUrl: String = "",
    var titleDesc: String = "",
    var titleDescAr: String = "",
    var titleDescEn: String = "",
    var titleId: Int = 0,
    var titleName: String = "",
    var titleNameAr: String = "",
    var titleNameEn: String = "",
    var titleStatus: Int = 0,
    var titleType: Int = 0,
    var wearSeq: Int = 0,
    var wearing: Boolean = false,
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTitleBean> = UserTitleCreator()
        /**
         * Fixed stream version for Java serialization; changing it makes instances serialized
         * under the old value fail to deserialize.
         */
        private const val serialVersionUID: Long = 6057833878230479968L
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cacheOrder)
        dest.writeLong(cacheUid)
        dest.writeString(defaultImageUrl)
        dest.writeLong(expireTime)
        dest.writeString(gifUrl)
        dest.writeInt(identityType)
        // Written as 1 or 0; the creator treats any nonzero int as true.
        dest.writeInt(if (owned) 1 else 0)
        dest.writeInt(seq)
        dest.writeString(svgaUrl)
        dest.writeString(thumbnailUrl)
        dest.writeString(titleDesc)
        dest.writeString(titleDescAr)
        dest.writeString(titleDescEn)
        dest.writeInt(titleId)
        dest.writeString(titleName)
        dest.writeString(titleNameAr)
        dest.writeString(titleNameEn)
        dest.writeInt(titleStatus)
        dest.writeInt(titleType)
        dest.writeInt(wearSeq)
        dest.writeInt(if (wearing) 1 else 0)
    }

    class UserTitleCreator : Parcelable.Creator<UserTitleBean> {
        override fun createFromParcel(parcel: Parcel): UserTitleBean {
            // Arguments are positional and mirror writeToParcel: for example the seventh read is
            // the owned int and the tenth is thumbnailUrl, so swapping two reads of the same type
            // would mix up fields silently. Each !! throws NullPointerException if the parcel
            // yields a null string.
            return UserTitleBean(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * Used by Parcel when reading arrays of this type; slots start null and are filled by the
         * framework.
         */
        override fun newArray(size: Int): Array<UserTitleBean?> {
            return arrayOfNulls(size)
        }
    }
}
