/*
 * Wraps the balance returned after a withdrawal so it can cross Android component boundaries as a
 * Parcel or through Java serialization.
 */
package com.dorranix.live.data.bean.salary

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 提现响应
 *
 * @param salaryBalance 余额
 */
data class SalaryWithdrawRepBean(
    val salaryBalance: String?,
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only one nullable string is written, and createFromParcel reads exactly one back, so a
        // null balance comes back as null.
        dest.writeString(salaryBalance)
    }

    companion object CREATOR : Parcelable.Creator<SalaryWithdrawRepBean> {

        private const val serialVersionUID = 7129733810913843002L

        override fun createFromParcel(parcel: Parcel): SalaryWithdrawRepBean {
            return SalaryWithdrawRepBean(
                salaryBalance = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SalaryWithdrawRepBean?> {
            return arrayOfNulls(size)
        }
    }
}
