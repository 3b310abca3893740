/*
 * Wraps a list of UserTitleBean so a whole response can be parceled or serialized. The list is
 * flattened as a count followed by each bean's fields inline, and UserTitleRspCreator reads the
 * count and then that many beans through UserTitleBean.CREATOR.
 */
package com.dorranix.live.data.bean.title

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

data class UserTitleRspBean(
    val list: List<UserTitleBean> = emptyList()
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTitleRspBean> = UserTitleRspCreator()
        private const val serialVersionUID: Long = 1219657089013674595L
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count prefix tells the reader how many beans follow; an empty list writes only 0.
        dest.writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(dest, flags)
        }
    }

    class UserTitleRspCreator : Parcelable.Creator<UserTitleRspBean> {
        override fun createFromParcel(parcel: Parcel): UserTitleRspBean {
            val listSize = parcel.readInt()
            // A negative count makes this constructor throw IllegalArgumentException; zero yields
            // an empty list.
            val beans = ArrayList<UserTitleBean>(listSize)
            repeat(listSize) {
                // Beans sit back to back with no separators, so each read must consume exactly the
                // fields its writer wrote.
                beans.add(UserTitleBean.CREATOR.createFromParcel(parcel))
            }
            return UserTitleRspBean(list = beans)
        }

        override fun newArray(size: Int): Array<UserTitleRspBean?> {
            return arrayOfNulls(size)
        }
    }
}
