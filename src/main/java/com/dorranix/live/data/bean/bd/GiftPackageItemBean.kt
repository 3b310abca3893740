/*
 * Holds one privilege entry of a package, with its ids, names, image, type and valid days, and
 * carries it through an Android Parcel or Java serialization. writeToParcel and
 * CREATOR.createFromParcel handle the eight fields in one matching order: a long, two strings, a
 * long, two strings, then two ints.
 */
package com.dorranix.live.data.bean.bd

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GiftPackageItemBean(
    val id: Long,
    val privilegeArName: String,
    val privilegeEnName: String,
    val privilegeId: Long,
    val privilegeImage: String,
    val privilegeName: String,
    val privilegeType: Int,
    val validDay: Int,
): Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftPackageItemBean> = object : Parcelable.Creator<GiftPackageItemBean> {
            override fun createFromParcel(parcel: Parcel): GiftPackageItemBean {
                // Each read takes the next value in write order, so one read out of step shifts
                // every later field. readString()!! throws a NullPointerException if a null string
                // arrives where a name or image is expected.
                return GiftPackageItemBean(
                    id = parcel.readLong(),
                    privilegeArName = parcel.readString()!!,
                    privilegeEnName = parcel.readString()!!,
                    privilegeId = parcel.readLong(),
                    privilegeImage = parcel.readString()!!,
                    privilegeName = parcel.readString()!!,
                    privilegeType = parcel.readInt(),
                    validDay = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<GiftPackageItemBean?> = arrayOfNulls(size)
        }
        private const val serialVersionUID: Long = 8453022653554800565L
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(privilegeArName)
        parcel.writeString(privilegeEnName)
        parcel.writeLong(privilegeId)
        parcel.writeString(privilegeImage)
        parcel.writeString(privilegeName)
        parcel.writeInt(privilegeType)
        parcel.writeInt(validDay)
    }
}
