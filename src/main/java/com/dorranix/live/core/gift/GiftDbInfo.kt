/*
 * Carries an SVGA name, its URL and a uid as both Parcelable and Serializable; equality, hashing
 * and copy cover all three properties.
 */
package com.dorranix.live.core.gift

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * JvmOverloads lets Java build it with none, one, two or three arguments, defaulting to null, null
 * and 0.
 */
data class GiftDbInfo @JvmOverloads constructor(
    var svgaName: String? = null,
    var svgaUrl: String? = null,
    var uid: Long = 0L
) : Parcelable, Serializable {

    companion object {
        private const val serialVersionUID = 7655936826384902283L

        @JvmField
        val CREATOR: Parcelable.Creator<GiftDbInfo> = object : Parcelable.Creator<GiftDbInfo> {
            override fun createFromParcel(parcel: Parcel): GiftDbInfo {
                // Reads in exactly writeToParcel's order, string, string, long; reordering either
                // side scrambles the fields.
                return GiftDbInfo().apply {
                    svgaName = parcel.readString()
                    svgaUrl = parcel.readString()
                    uid = parcel.readLong()
                }
            }

            override fun newArray(size: Int): Array<GiftDbInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(svgaName)
        dest.writeString(svgaUrl)
        dest.writeLong(uid)
    }
}
