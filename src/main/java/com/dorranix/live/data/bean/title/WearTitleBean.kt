/*
 * Holds a title's seq and titleId so they can travel both through an Android Parcel and through
 * Java serialization; writeToParcel and ParcelCreator must keep the same field order.
 */
package com.dorranix.live.data.bean.title

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class WearTitleBean(var seq: Int, var titleId: Int) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(seq)
        dest.writeInt(titleId)
    }

    class ParcelCreator : Parcelable.Creator<WearTitleBean> {
        override fun createFromParcel(`in`: Parcel): WearTitleBean {
            // Reads seq first, then titleId, matching the write order in writeToParcel, because
            // Kotlin evaluates arguments left to right.
            return WearTitleBean(`in`.readInt(), `in`.readInt())
        }

        override fun newArray(size: Int): Array<WearTitleBean?> {
            return kotlin.arrayOfNulls<WearTitleBean?>(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WearTitleBean> = ParcelCreator()

        private val serialVersionUID = 8080910708737693434L

    }
}
