/*
 * Carries BD performance and salary figures and passes them between Android components as a
 * Parcelable, while also being Serializable. writeToParcel writes the nine fields in a fixed
 * sequence, and ParcelCreator.createFromParcel reads them back in exactly that sequence. Any field
 * added, removed or reordered must change in both places together, or values land in the wrong
 * fields.
 */
package com.dorranix.live.data.bean.bd

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * bd的业绩信息
 * bdType	int	bd的类型
 * dateString 日期
 * agencyCharm	long	BD管理公会的总扫流水
 * totalSalaryAmount 工资总值
 * bdTeamCharm	long	All专属频道点亮的总扫流水
 */
data class BDDataHomeBean(
    val agencyCharm: Long,//BD管理公会的总扫流水
    val bdTeamCharm: Long,//All专属频道点亮的总扫流水
    val bdType: Int,//bd的类型
    val dateString: String?,//日期
    val totalSalaryAmount: String?,//工资总值
    val mySalaryCoin: Long,
    val mySalaryAmount: String?,
    val leaderSalaryAmount: String?,
    val totalSalaryCoin: Long,
) : Parcelable, Serializable {

    companion object {
        private const val serialVersionUID = 3221923385742155569L

        /**
         * JvmField makes CREATOR a real static field, which Android looks up by reflection when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BDDataHomeBean> = BDDataHomeBean.ParcelCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * writeString accepts null, so a null dateString or salary amount is read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(agencyCharm)
            writeLong(bdTeamCharm)
            writeInt(bdType)
            writeString(dateString)
            writeString(totalSalaryAmount)
            writeLong(mySalaryCoin)
            writeString(mySalaryAmount)
            writeString(leaderSalaryAmount)
            writeLong(totalSalaryCoin)
        }
    }

    class ParcelCreator : Parcelable.Creator<BDDataHomeBean> {
        override fun createFromParcel(parcel: Parcel): BDDataHomeBean {
            return BDDataHomeBean(
                agencyCharm = parcel.readLong(),
                bdTeamCharm = parcel.readLong(),
                bdType = parcel.readInt(),
                dateString = parcel.readString(),
                totalSalaryAmount = parcel.readString(),
                mySalaryCoin = parcel.readLong(),
                mySalaryAmount = parcel.readString(),
                leaderSalaryAmount = parcel.readString(),
                totalSalaryCoin = parcel.readLong()
            )
        }

        /**
         * Called by the framework when it needs a typed array; every slot starts null.
         */
        override fun newArray(size: Int): Array<BDDataHomeBean?> {
            return arrayOfNulls(size)
        }

    }

}
