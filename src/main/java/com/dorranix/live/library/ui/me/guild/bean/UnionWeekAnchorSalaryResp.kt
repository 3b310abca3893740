/*
 * Carries a weekly anchor salary summary that can be passed as a Parcel or through Java
 * serialization. writeToParcel flattens the scalar fields in a fixed order, then the member list
 * as a count followed by each element, then the week start strings. The CREATOR reads them back in
 * that same order to rebuild the object.
 */
package com.dorranix.live.library.ui.me.guild.bean

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class UnionWeekAnchorSalaryResp(
val isInSettlement: Boolean, val agentSalary: Double, val charmSalary: Double, val diamondSalary: Double,
val givedCharmSalary: Long, val targetUid: Long, val totalDiamond: Long, val totalGold: Long,
val totalMicDay: Long, val totalMicHours: Float, val totalMicMin: Long, val totalSalary: Double,
val unionMemberData: MutableList<UnionMemberData>, val weekStartTimeList: MutableList<String>
) : Parcelable,Serializable {

    /**
     * Write order must match createFromParcel read for read; changing one side alone shifts every
     * later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0; the reader takes any nonzero int as true.
        parcel.writeInt(if (isInSettlement) 1 else 0)
        parcel.writeDouble(agentSalary)
        parcel.writeDouble(charmSalary)
        parcel.writeDouble(diamondSalary)
        parcel.writeLong(givedCharmSalary)
        parcel.writeLong(targetUid)
        parcel.writeLong(totalDiamond)
        parcel.writeLong(totalGold)
        parcel.writeLong(totalMicDay)
        parcel.writeFloat(totalMicHours)
        parcel.writeLong(totalMicMin)
        parcel.writeDouble(totalSalary)
        // 写入unionMemberData的大小和每个元素
        parcel.writeInt(unionMemberData.size)
        // Elements are written inline, so UnionMemberData(parcel) must read exactly what this
        // writes.
        unionMemberData.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeStringList(weekStartTimeList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val serialVersionUID = 593902729087526313L

        @JvmField
        val CREATOR = object : Parcelable.Creator<UnionWeekAnchorSalaryResp> {
            override fun createFromParcel(parcel: Parcel): UnionWeekAnchorSalaryResp {
                return UnionWeekAnchorSalaryResp(
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readFloat(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    mutableListOf<UnionMemberData>().apply {
                        // Count prefix from writeToParcel: with 2 members, two UnionMemberData are
                        // read; 0 reads none.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(UnionMemberData(parcel))
                        }
                    },
                    parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<UnionWeekAnchorSalaryResp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
