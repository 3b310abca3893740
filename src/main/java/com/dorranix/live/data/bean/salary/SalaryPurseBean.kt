/*
 * Holds a wallet balance and a withdraw flag that can pass between Android components as a Parcel
 * or through Java serialization. writeToParcel and the CREATOR companion must handle the fields in
 * the same order.
 */
package com.dorranix.live.data.bean.salary

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 钱包信息（余额 + 是否可提现）
 */
data class SalaryPurseBean(
    /** 余额 */
    val balance: String?,
    /** 是否可提现 */
    val canWithdraw: Boolean,
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(balance)
        // The Boolean is written as an Int after the balance, and createFromParcel reads these two
        // values back in that order, treating any non-zero Int as true.
        dest.writeInt(if (canWithdraw) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SalaryPurseBean> {

        /**
         * Declared const in the companion so it compiles to a static field of the bean, which is
         * where Java serialization looks for the version id.
         */
        private const val serialVersionUID = -1342221868194178267L

        override fun createFromParcel(parcel: Parcel): SalaryPurseBean {
            return SalaryPurseBean(
                balance = parcel.readString(),
                canWithdraw = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<SalaryPurseBean?> {
            return arrayOfNulls(size)
        }
    }
}
