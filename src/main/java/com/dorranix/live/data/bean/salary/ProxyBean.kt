/*
 * Models one agent entry with country, charge totals and GIF right, and can be sent through a
 * Parcel or Java serialization. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order. Each nullable Int, Long or Boolean is written as a 0/1 presence flag and then its
 * value, while strings are written directly. isSelected goes last as 0 or 1. The GifSource methods
 * expose hasGifRight, uid as text, and avatar.
 */
package com.dorranix.live.data.bean.salary

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.GifSource

/**
 * 代理相关bean
 */
data class ProxyBean(
    val avatar: String?,
    val countryCode: String?,
    val countryEnName: String?,
    val countryArName: String?,
    val erbanNo: Long,
    val flagUrl: String?,
    val nick: String?,
    val gender: Int?,
    val uid: Long?,
    val chargeCount: String?,
    val chargeGold: String?,
    val hasGifRight: Boolean?,
    var isSelected: Boolean = false//是否选中
) : Parcelable, Serializable, GifSource {
    companion object {
        /**
         * Fixed version id keeps Java-serialized streams matching across compatible class changes.
         */
        private const val serialVersionUID = 1689593004229512106L
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProxyBean> {
            override fun createFromParcel(parcel: Parcel?): ProxyBean {
                // Throws on a null parcel; the reads follow writeToParcel's order exactly.
                return parcel!!.run {
                    // Example: gender flag 1 then 2 gives gender 2; flag 0 gives null and reads no
                    // value.
                    ProxyBean(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readLong(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readLong(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt() != 0,
                        readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<ProxyBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun canUseGif(): Boolean? {
        return hasGifRight
    }

    /**
     * A null uid yields a null owner id, not text.
     */
    override fun getGifOwnerId(): String? {
        return uid?.toString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeString(avatar)
        dest.writeString(countryCode)
        dest.writeString(countryEnName)
        dest.writeString(countryArName)
        dest.writeLong(erbanNo)
        dest.writeString(flagUrl)
        dest.writeString(nick)
        // Flag 0 marks null; flag 1 comes before the value, as the reader expects.
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gender)
        }
        if (uid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(uid)
        }
        dest.writeString(chargeCount)
        dest.writeString(chargeGold)
        if (hasGifRight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present hasGifRight takes two ints: flag 1, then 1 for true or 0 for false.
            dest.writeInt(if (hasGifRight) 1 else 0)
        }
        // isSelected is non-null, so it needs no flag.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun getGifUrl(): String? = avatar
}
