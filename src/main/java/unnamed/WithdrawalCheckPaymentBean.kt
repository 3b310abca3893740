package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * A checked payment channel handed back to the withdrawal page (result 666, extra "info"): the
 * channel's amount bounds and the share of the maximum (aPraisFactor, in percent) to prefill.
 */
class WithdrawalCheckPaymentBean(
    val minAmount: Int?,
    val maxAmount: Int?,
    val aPraisFactor: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(minAmount)
        dest.writeValue(maxAmount)
        dest.writeInt(aPraisFactor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WithdrawalCheckPaymentBean> {
            override fun createFromParcel(source: Parcel) = WithdrawalCheckPaymentBean(
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<WithdrawalCheckPaymentBean>(size)
        }
    }
}
