/*
 * Wraps a mutable list of GiftPackageListItemBean entries so the whole list can be passed as one
 * Parcelable or Serializable value. writeToParcel writes the list size and then each entry.
 * createFromParcel reads that size and calls the entry CREATOR that many times.
 */
package com.dorranix.live.data.bean.bd

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GiftPackageListBean(
    val packages: MutableList<GiftPackageListItemBean> = mutableListOf(),
): Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftPackageListBean> = object : Parcelable.Creator<GiftPackageListBean> {
            override fun createFromParcel(parcel: Parcel): GiftPackageListBean {
                val size = parcel.readInt()
                val list = ArrayList<GiftPackageListItemBean>(size)
                repeat(size) {
                    list.add(GiftPackageListItemBean.CREATOR.createFromParcel(parcel))
                }
                // The result holds an ArrayList, so the packages list stays mutable after
                // unparceling, the same as with the default mutableListOf().
                return GiftPackageListBean(list)
            }

            override fun newArray(size: Int): Array<GiftPackageListBean?> = arrayOfNulls(size)
        }
        private const val serialVersionUID: Long = 3084257816242668231L
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(packages.size)
        packages.forEach { it.writeToParcel(parcel, flags) }
    }
}
