/*
 * Carries one gift package entry so it can pass between components as an Android Parcel or through
 * Java serialization. writeToParcel writes the fields in a fixed order, with the item list written
 * as a count followed by each item. Creator reads the values back in exactly that order, so any
 * change to one side must be made to the other.
 */
package com.dorranix.live.data.bean.bd

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

data class GiftPackageListItemBean(
    val availableQuantity: Int,
    val coverUrl: String,
    val inventoryId: Long,
    val items: List<GiftPackageItemBean>,
    val packageId: Long,
    val packageName: String
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(availableQuantity)
        dest.writeString(coverUrl)
        dest.writeLong(inventoryId)
        // The count comes first so Creator knows how many item records follow; for example, three
        // items write 3 and then three item records.
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
        dest.writeLong(packageId)
        dest.writeString(packageName)
    }

    class Creator : Parcelable.Creator<GiftPackageListItemBean> {
        /**
         * Reads the values in the same order writeToParcel wrote them; readString()!! throws if a
         * null string is found where coverUrl or packageName is expected.
         */
        override fun createFromParcel(parcel: Parcel): GiftPackageListItemBean = GiftPackageListItemBean(
            availableQuantity = parcel.readInt(),
            coverUrl = parcel.readString()!!,
            inventoryId = parcel.readLong(),
            items = run {
                val size = parcel.readInt()
                // The list is sized from the count that was read, and each item is read by the
                // item class's own CREATOR.
                ArrayList<GiftPackageItemBean>(size).also { items ->
                    repeat(size) {
                        items += GiftPackageItemBean.CREATOR.createFromParcel(parcel)
                    }
                }
            },
            packageId = parcel.readLong(),
            packageName = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<GiftPackageListItemBean?> = arrayOfNulls(size)
    }

    companion object {
        private const val serialVersionUID = -5332878645220503632L

        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GiftPackageListItemBean> = Creator()
    }
}
