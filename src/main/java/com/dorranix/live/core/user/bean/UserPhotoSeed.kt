/*
 * Holds a photo's id, URL, owner id and cache order, and can travel through Android Parcels or
 * Java serialization; equality and hashing look only at the URL.
 */
package com.dorranix.live.core.user.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * JvmOverloads lets Java callers omit trailing arguments, which then fall back to the 0 and null
 * defaults.
 */
data class UserPhotoSeed @JvmOverloads constructor(

    var pid: Long = 0,
    var photoUrl: String? = null,
    var ownerUid: Long = 0,
    var cacheOrder: Int = 0
) : Parcelable, Serializable {

    companion object {
        private const val serialVersionUID: Long = -8591063068147873569

        @JvmField
        val CREATOR: Parcelable.Creator<UserPhotoSeed> = object : Parcelable.Creator<UserPhotoSeed> {
            // Reads fields in the order writeToParcel writes them (long, string, long, int);
            // changing either order corrupts unparceled photos.
            override fun createFromParcel(source: Parcel): UserPhotoSeed =
                UserPhotoSeed(source.readLong(), source.readString(), source.readLong(), source.readInt())

            override fun newArray(size: Int): Array<UserPhotoSeed?> = arrayOfNulls(size)
        }
    }

    // Photos are considered equal when they point to the same URL
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserPhotoSeed) return false

        return photoUrl == other.photoUrl
    }

    /**
     * Hashes only the URL so photos that are equal share a hash; two photos with null URLs are
     * equal and both hash to 0.
     */
    override fun hashCode(): Int = photoUrl?.hashCode() ?: 0

    override fun toString(): String =
        "UserPhotoSeed(pid=$pid, photoUrl=$photoUrl, ownerUid=$ownerUid, cacheOrder=$cacheOrder)"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(pid)
        dest.writeString(photoUrl)
        dest.writeLong(ownerUid)
        dest.writeInt(cacheOrder)
    }
}
