/*
 * Carries an SVGA name and a uid as both Parcelable and Serializable, with equality, hashing and
 * copy over both properties.
 */
package com.dorranix.live.core.gift

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * JvmOverloads gives Java constructors with no, one or two arguments, defaulting to null and 0.
 */
data class HeaddressDbInfo @JvmOverloads constructor(
    var svgaName: String? = null,
    var uid: Long = 0L
) : Parcelable, Serializable {

    companion object {
        private const val serialVersionUID = 4898137552872250962L

        @JvmField
        val CREATOR: Parcelable.Creator<HeaddressDbInfo> = object : Parcelable.Creator<HeaddressDbInfo> {
            override fun createFromParcel(parcel: Parcel): HeaddressDbInfo {
                // Reads a string then a long, the order writeToParcel writes them in.
                return HeaddressDbInfo().apply {
                    svgaName = parcel.readString()
                    uid = parcel.readLong()
                }
            }

            override fun newArray(size: Int): Array<HeaddressDbInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(svgaName)
        dest.writeLong(uid)
    }
}
