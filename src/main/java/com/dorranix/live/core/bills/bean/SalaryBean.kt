/*
 * Describes one salary flow record and moves it through an Android Parcel or through Java
 * serialization. writeToParcel writes every field in declaration order. createFromParcel reads
 * them back by position alone, so adding, removing or reordering a field must change both methods
 * in the same way. Nullable strings need no extra marker, because writeString and readString carry
 * null themselves. Only the four nullable agent numbers and the agent flag get an int marker from
 * the writer.
 */
package com.dorranix.live.core.bills.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SalaryBean(
    val amount: Int,
    val amountDollar: String?,
    val balanceAfter: Int,
    val balanceBefore: Int,
    val businessId: String?,
    val businessType: Int,
    val businessTypeArName: String?,
    val businessTypeEnName: String?,
    val createTime: Long,
    val flowType: Int,
    val goldAmount: Int,
    val id: Int,
    val remark: String?,
    val systemRemark: String?,
    val uid: Long,
    val agentNick: String?,
    val agentId: Long?,
    val agentAvatar: String?,
    val agentGender: Int?,
    val agentCountryCode: String?,
    val agentIdLevel: Int?,
    val agentHasGifRight: Boolean?,
) : Parcelable , Serializable{

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object{
        /**
         * Fixed so Java deserialization checks against this id rather than one derived from the
         * class shape.
         */
        private const val serialVersionUID = 3656910670410568901L
        @JvmField
        val CREATOR: Parcelable.Creator<SalaryBean> = object : Parcelable.Creator<SalaryBean> {
            // Nullable fields are preceded by a presence flag (1 = present)
            override fun createFromParcel(parcel: Parcel): SalaryBean = SalaryBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() .let {
                    when(it){
                        // Only marker 1 is followed by a long; any other marker gives null and
                        // reads nothing more, which keeps the following readString aligned.
                        1 -> parcel.readLong()
                        else -> null
                    }
                },
                parcel.readString(),
                parcel.readInt().let {
                    when(it){
                        1 -> parcel.readInt()
                        else -> null
                    }
                },
                parcel.readString(),
                parcel.readInt().let {
                    when(it){
                        1 -> parcel.readInt()
                        else -> null
                    }
                },
                parcel.readInt().let {
                    when(it){
                        // The boolean arrives as a second int, with 1 meaning true. For example,
                        // the sequence 1 then 0 reads back as false, and a lone 0 reads back as
                        // null.
                        1 -> parcel.readInt() == 1
                        else -> null
                    }
                },
            )

            override fun newArray(size: Int): Array<SalaryBean?> = arrayOfNulls(size)
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(amountDollar)
        parcel.writeInt(balanceAfter)
        parcel.writeInt(balanceBefore)
        parcel.writeString(businessId)
        parcel.writeInt(businessType)
        parcel.writeString(businessTypeArName)
        parcel.writeString(businessTypeEnName)
        parcel.writeLong(createTime)
        parcel.writeInt(flowType)
        parcel.writeInt(goldAmount)
        parcel.writeInt(id)
        parcel.writeString(remark)
        parcel.writeString(systemRemark)
        parcel.writeLong(uid)
        parcel.writeString(agentNick)
        // The marker must come before the value because the reader's when branch decides from it
        // whether a long follows.
        parcel.writeInt(when(agentId){
            null -> 0
            else -> 1
        })
        // apply runs only when the id is non-null, so a null id leaves just the 0 marker in the
        // parcel.
        agentId?.apply(parcel::writeLong)
        parcel.writeString(agentAvatar)
        parcel.writeInt(when(agentGender){
            null -> 0
            else -> 1
        })
        agentGender?.apply(parcel::writeInt)
        parcel.writeString(agentCountryCode)
        parcel.writeInt(when(agentIdLevel){
            null -> 0
            else -> 1
        })
        agentIdLevel?.apply(parcel::writeInt)
        parcel.writeInt(when(agentHasGifRight){
            null -> 0
            else -> 1
        })
        agentHasGifRight?.apply {
            // The flag is known non-null here and is encoded as 1 for true and 0 for false. For
            // example, false produces the pair 1, 0.
            parcel.writeInt(when{
                agentHasGifRight -> 1
                else -> 0
            })
        }
    }
}
