/*
 * Wraps a mutable list of CountryBean so the whole list can be passed as a Parcel or serialized,
 * with parceling delegated element by element.
 */
package com.dorranix.live.core.home

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.ParcelCreator

data class CountryListBean(
    val list: MutableList<CountryBean>
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so a reader knows how many entries follow. An empty list writes
        // only 0.
        parcel.writeInt(list.size)
        for (bean in list) {
            // Each bean writes its own fields inline, with no per-element type marker.
            bean.writeToParcel(parcel, flags)
        }
    }

    companion object {
        private const val serialVersionUID = 5422959769694776509L
        @JvmField
        val CREATOR: Parcelable.Creator<CountryListBean> = ParcelCreator(25)
    }
}
