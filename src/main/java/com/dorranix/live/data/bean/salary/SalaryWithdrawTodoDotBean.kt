/*
 * Holds a to-do dot flag and an optional url, and can be sent between Android components as a
 * Parcel or through Java serialization.
 */
package com.dorranix.live.data.bean.salary

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 提现待办圆点
 */
data class SalaryWithdrawTodoDotBean(
    val dot: Boolean,
    val url: String?,
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written before the url, so createFromParcel must read in that same order,
        // mapping 0 to false and any other Int to true.
        dest.writeInt(if (dot) 1 else 0)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<SalaryWithdrawTodoDotBean> {

        private const val serialVersionUID = 6929351209455313275L

        override fun createFromParcel(parcel: Parcel): SalaryWithdrawTodoDotBean {
            return SalaryWithdrawTodoDotBean(
                dot = parcel.readInt() != 0,
                url = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SalaryWithdrawTodoDotBean?> {
            return arrayOfNulls(size)
        }
    }
}
