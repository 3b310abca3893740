/*
 * Holds one country's icon, code and three name variants so it can be passed as a Parcel or with
 * Java serialization. Reading it back from a Parcel is handed to ParcelCreator(21).
 */
package com.dorranix.live.core.home

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.ParcelCreator

data class CountryBean(
    val icon: String?,
    val countryCode: String?,
    val countryName: String?,
    val countryEnName: String?,
    val countryArName: String?
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five strings are written in declaration order, and null fields are written as null
     * strings. Any reader must consume them in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(countryCode)
        parcel.writeString(countryName)
        parcel.writeString(countryEnName)
        parcel.writeString(countryArName)
    }

    companion object {
        private const val serialVersionUID = -1595922123357454391L
        @JvmField
        val CREATOR: Parcelable.Creator<CountryBean> = ParcelCreator(21)
    }
}
