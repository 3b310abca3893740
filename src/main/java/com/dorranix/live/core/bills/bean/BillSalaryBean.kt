/*
 * Bundles SalaryBean entries with a total so the set can travel through an Android Parcel or
 * through Java serialization. writeToParcel puts the list size first and hands each entry to
 * SalaryBean's own writer. Each SalaryBean's layout is therefore nested inside this parcel, so any
 * change to SalaryBean's field order also changes what this format reads and writes.
 */
package com.dorranix.live.core.bills.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BillSalaryBean(
     val list: List<SalaryBean>,
     val total: Int
): Parcelable, Serializable {
    companion object{
        private const val serialVersionUID = -1588278297122591141L
        @JvmField
        val CREATOR: Parcelable.Creator<BillSalaryBean> = object : Parcelable.Creator<BillSalaryBean> {
            // Reads the list size, then each SalaryBean, then the total, mirroring writeToParcel
            override fun createFromParcel(parcel: Parcel): BillSalaryBean = BillSalaryBean(
                mutableListOf<SalaryBean>().apply {
                    // The size read here drives the loop, so an empty list, written as 0, reads
                    // back as an empty list with the total next.
                    repeat(parcel.readInt()) {
                        add(SalaryBean.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
            )

            override fun newArray(size: Int): Array<BillSalaryBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(total)
    }
}
