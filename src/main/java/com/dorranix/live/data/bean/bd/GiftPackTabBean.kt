/*
 * Holds a tab of pack items with its type, two names, cover and description, and parcels the tab
 * together with its items. writeToParcel writes the scalar fields, then the item count, then each
 * item through GiftPackItemBean.writeToParcel. createFromParcel reads in the same order and
 * rebuilds each item with GiftPackItemBean.CREATOR, so both classes share the item layout.
 */
package com.dorranix.live.data.bean.bd

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GiftPackTabBean(
    val type: Int,
    val name: String,
    val arName: String,
    val cover: String,
    val desc: String,
    val items: List<GiftPackItemBean>,
): Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftPackTabBean> = object : Parcelable.Creator<GiftPackTabBean> {
            override fun createFromParcel(parcel: Parcel): GiftPackTabBean {
                val type = parcel.readInt()
                val name = parcel.readString()!!
                val arName = parcel.readString()!!
                val cover = parcel.readString()!!
                val desc = parcel.readString()!!
                // The count says how many item records follow. With two items the stream holds 2
                // and then two full GiftPackItemBean records. With zero items the loop below runs
                // no times and the tab gets an empty list.
                val count = parcel.readInt()
                val list = ArrayList<GiftPackItemBean>(count)
                repeat(count) {
                    list.add(GiftPackItemBean.CREATOR.createFromParcel(parcel))
                }
                return GiftPackTabBean(type, name, arName, cover, desc, list)
            }

            override fun newArray(size: Int): Array<GiftPackTabBean?> = arrayOfNulls(size)
        }
        private const val serialVersionUID: Long = -5869211706505644117L
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(arName)
        parcel.writeString(cover)
        parcel.writeString(desc)
        // item count followed by each item
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }
}
