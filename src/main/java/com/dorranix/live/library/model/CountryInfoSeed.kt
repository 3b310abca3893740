/*
 * Describes one country entry with its name, icons, area code, country code and icon URL, and can
 * be passed through Android Parcels or Java serialization.
 */
package com.dorranix.live.library.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.ParcelCreator

data class CountryInfoSeed
/**
 * Generates Java constructor overloads for each trailing default, so Java callers can omit fields.
 */
@JvmOverloads
constructor(
    var country: String = "",
    var icon: String = "",
    var countryIcon: Int = 0,
    var areaCode: String = "",
    var countryCode: String = "",
    var iconUrl: String = "",
) : Parcelable, Serializable {

    // Turns null strings into empty strings and stores the integer code as decimal text, so code
    // 86 becomes areaCode "86"; icon keeps its empty default.
    constructor(country: String?, countryIcon: Int,
                countryCode: String?, code: Int, iconUrl: String?): this(
        country = country ?: "",
        countryIcon = countryIcon,
        areaCode = code.toString(),
        countryCode = countryCode ?: "",
        iconUrl = iconUrl ?: "",
    )

    override fun describeContents(): Int = 0

    // Writes the fields in a fixed order, and the reader of this Parcel must take them back in
    // that same order, or values land in the wrong fields.
    override fun writeToParcel(dest: Parcel,
                               flags: Int) {
        dest.writeString(country)
        dest.writeString(icon)
        dest.writeInt(countryIcon)
        dest.writeString(areaCode)
        dest.writeString(countryCode)
        dest.writeString(iconUrl)
    }

    companion object {
        private const val serialVersionUID: Long = 4063207440808718066
        @JvmField val CREATOR: Parcelable.Creator<CountryInfoSeed> = ParcelCreator(24)
    }
}
