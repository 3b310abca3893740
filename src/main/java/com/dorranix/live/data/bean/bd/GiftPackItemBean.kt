/*
 * Holds one purchasable pack item, with its price, discount price and day counts, and carries it
 * through an Android Parcel or Java serialization. writeToParcel writes the eight fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two lists
 * must always change together.
 */
package com.dorranix.live.data.bean.bd

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GiftPackItemBean(
    val id: Long,
    val name: String,
    val picUrl: String,
    val price: Long,
    val discountPrice: Long,
    val validDay: Int,
    val limitDay: Int,
    val assignRole: Int,
): Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftPackItemBean> = object : Parcelable.Creator<GiftPackItemBean> {
            override fun createFromParcel(parcel: Parcel): GiftPackItemBean {
                // Reads must follow the write order exactly. Swapping the reads of price and
                // discountPrice would still compile and would silently exchange the two values.
                return GiftPackItemBean(
                    id = parcel.readLong(),
                    name = parcel.readString()!!,
                    picUrl = parcel.readString()!!,
                    price = parcel.readLong(),
                    discountPrice = parcel.readLong(),
                    validDay = parcel.readInt(),
                    limitDay = parcel.readInt(),
                    assignRole = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<GiftPackItemBean?> = arrayOfNulls(size)
        }
        private const val serialVersionUID: Long = 4667485490073615213L
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(picUrl)
        parcel.writeLong(price)
        parcel.writeLong(discountPrice)
        parcel.writeInt(validDay)
        parcel.writeInt(limitDay)
        parcel.writeInt(assignRole)
    }
}
